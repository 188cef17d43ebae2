import coffee.injected.dynamicbrightness.mixin.eyeadaption.DebugScreenOverlayMixin;
import coffee.injected.dynamicbrightness.mixin.eyeadaption.LightTextureMixin;

import com.terraformersmc.modmenu.api.ModMenuApi;

import dev.lambdaurora.lambdynlights.LambDynLights;

import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import me.shedaniel.autoconfig.AutoConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_340;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Does the game's part around the mod: starts it as Fabric Loader does, stands a player in a world
 * with the given light, ticks, renders one frame's lightmap and the debug screen, and opens the
 * settings through Mod Menu. The game folder is run/.
 * Arguments: block light, sky light (0..15), the light in the player's hand, then the ids of the
 * other mods installed (cloth-config, modmenu, lambdynlights).
 */
public class DynamicBrightnessExample {
	/**
	 * Stays at least TICKS ticks in the given light before the one frame is rendered.
	 */
	static final int TICKS = 200;

	public static void main(String[] args) throws Exception {
		// Needs at least three arguments; with exactly three, the copied range is empty and no
		// other mod counts as loaded.
		FabricLoader.start(Path.of("run"), Arrays.copyOfRange(args, 3, args.length));
		// The client initializers run before the player exists, as in the game, so the mod is set
		// up before the first tick.
		for (var entrypoint : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
			entrypoint.onInitializeClient();
		}

		var client = class_310.method_1551();
		// A non-number argument throws NumberFormatException here. The eyes at (0.5, 64.62, 0.5)
		// lie in block (0, 64, 0).
		client.field_1724 = new class_746(new class_638(Integer.parseInt(args[0]), Integer.parseInt(args[1])), new class_243(0.5, 64.62, 0.5));
		if (FabricLoader.getInstance().isModLoaded("lambdynlights")) {
			// The source sits in the eye block, so its distance is 0 and the hand light reaches
			// the eyes at full strength.
			LambDynLights.get().setLightSource(class_2338.method_49638(client.field_1724.eyes), Integer.parseInt(args[2]));
		}

		var lightmap = new LightTextureMixin();
		for (int i = 0; i < TICKS; i++) {
			lightmap.tickHook(new CallbackInfo("tick", false));
		}
		// Partial tick 0.5 asks for a frame between the last two ticks.
		lightmap.updateLightTextureHook(0.5f, new CallbackInfo("updateLightTexture", false));
		// The option itself keeps its value; only the lightmap's read of it is replaced.
		System.out.printf("Gamma the lightmap uses after %d ticks: %.3f (options gamma %.2f)%n", TICKS,
			lightmap.getGammaHook(client.field_1690.method_42473()), client.field_1690.method_42473().method_41753());

		List<String> lines = new class_340().getGameInformation();
		// The hook changes the list it was given, so the mod's line shows in what is printed.
		new DebugScreenOverlayMixin().getGameInformationHook(new CallbackInfoReturnable<>("getGameInformation", false, lines));
		lines.forEach(System.out::println);

		if (FabricLoader.getInstance().isModLoaded("modmenu")) {
			for (var api : FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class)) {
				var parent = new class_437();
				var screen = api.getModConfigScreenFactory().create(parent);
				System.out.println("Mod Menu opens: " + screen);
				// Without cloth-config the factory gives null, which prints as "null" and fails
				// this test.
				if (screen instanceof AutoConfig.ConfigScreen settings) {
					System.out.println("Its parent kept: " + (settings.parent == parent));
				}
			}
		}
	}
}
