package coffee.injected.dynamicbrightness;

import coffee.injected.dynamicbrightness.mixin.eyeadaption.DebugScreenOverlayMixin;
import coffee.injected.dynamicbrightness.mixin.eyeadaption.LightTextureMixin;

import com.terraformersmc.modmenu.api.ModMenuApi;

import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_243;
import net.minecraft.class_310;
import net.minecraft.class_340;
import net.minecraft.class_437;
import net.minecraft.class_638;
import net.minecraft.class_746;

import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Does the game's part for the tests: starts the mod from fabric.mod.json as Fabric Loader does
 * and calls the mixins' handlers as the game does.
 */
class TestGame {
	/** Enough ticks at the default speed for the adaption to settle on its target. */
	static final int SETTLE = 400;
	/**
	 * Both are shared by every test, so state set in one test stays for the next unless start or
	 * enter resets it.
	 */
	static final class_310 CLIENT = class_310.method_1551();
	static final LightTextureMixin LIGHTMAP = new LightTextureMixin();

	static void start(Path gameDir, String... mods) throws Exception {
		// Replaces the loader, so only the mods given here count as loaded.
		FabricLoader.start(gameDir, mods);
		for (var entrypoint : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) {
			entrypoint.onInitializeClient();
		}
		// Tests change the gamma option and the options object lives as long as CLIENT, so each
		// start sets it back to 0.5.
		CLIENT.field_1690.method_42473().set(0.5);
	}

	static class_746 enter(int blockLight, int skyLight) {
		// A new world each time, so light, dimension and effects from an earlier world do not
		// carry over.
		CLIENT.field_1724 = new class_746(new class_638(blockLight, skyLight), new class_243(0.5, 64.62, 0.5));
		return CLIENT.field_1724;
	}

	static void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			LIGHTMAP.tickHook(new CallbackInfo("tick", false));
		}
	}

	/** The gamma the lightmap reads in a frame. */
	static double frameGamma(float partialTick) {
		LIGHTMAP.updateLightTextureHook(partialTick, new CallbackInfo("updateLightTexture", false));
		// The cast matches the Double that getGammaHook boxes.
		return (Double) LIGHTMAP.getGammaHook(CLIENT.field_1690.method_42473());
	}

	static String debugLine() {
		List<String> lines = new class_340().getGameInformation();
		new DebugScreenOverlayMixin().getGameInformationHook(new CallbackInfoReturnable<>("getGameInformation", false, lines));
		// The stub's own line comes first, so this relies on the hook adding its line at the end.
		return lines.get(lines.size() - 1);
	}

	static class_437 openSettings(class_437 parent) throws Exception {
		// Throws if fabric.mod.json lists no "modmenu" entrypoint; the entrypoint is created even
		// when modmenu is not loaded.
		return FabricLoader.getInstance().getEntrypoints("modmenu", ModMenuApi.class).get(0)
			.getModConfigScreenFactory().create(parent);
	}
}
