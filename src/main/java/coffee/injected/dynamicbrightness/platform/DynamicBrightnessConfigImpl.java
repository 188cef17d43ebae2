/*
 * Builds a NeoForge config spec with three bounded integer settings, seeded from the default
 * config, and serves them through the shared config interface. The constructor defines every entry
 * on one builder before building it. create then registers that spec as a COMMON config on the mod
 * container, and the getters read the current values from it.
 */
package coffee.injected.dynamicbrightness.platform;

import coffee.injected.dynamicbrightness.config.DynamicBrightnessConfig;
import coffee.injected.dynamicbrightness.config.DynamicBrightnessDefaultConfig;

import java.util.function.Function;

import net.minecraft.class_437;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class DynamicBrightnessConfigImpl implements DynamicBrightnessConfig {
    /**
     * Spec that create registers; the three value handles below are its entries.
     */
    private final ModConfigSpec config;

    private final ModConfigSpec.IntValue eyeAdaptionRange;
    private final ModConfigSpec.IntValue eyeAdaptationSpeed;
    private final ModConfigSpec.IntValue dynamicLightImpact;

    public DynamicBrightnessConfigImpl() {
        ModConfigSpec.Builder builder = new ModConfigSpec.Builder();
        final DynamicBrightnessConfig def = DynamicBrightnessDefaultConfig.INSTANCE;

        // Each entry takes its default from the default config and its bounds from the range
        // constants of the config interface.
        eyeAdaptionRange = builder
                .comment("How much the brightness will change depending on the environment")
                .defineInRange("eyeAdaptionRange", def.eyeAdaptionRange(), EYE_ADAPTION_RANGE_MIN, EYE_ADAPTION_RANGE_MAX);
        eyeAdaptationSpeed = builder
                .comment("How quickly will the brightness adapt to the environment")
                .defineInRange("eyeAdaptationSpeed", def.eyeAdaptationSpeed(), EYE_ADAPTATION_SPEED_MIN, EYE_ADAPTATION_SPEED_MAX);
        dynamicLightImpact = builder
                .comment("How strongly will Dynamic Light mods affect dynamic brightness")
                .defineInRange("dynamicLightImpact", def.dynamicLightImpact(), DYNAMIC_LIGHT_IMPACT_MIN, DYNAMIC_LIGHT_IMPACT_MAX);
        // Must come after every define call, since the built spec holds only the entries defined
        // before it.
        config = builder.build();
    }

    public static DynamicBrightnessConfig create(ModContainer modContainer) {
        DynamicBrightnessConfigImpl configImpl = new DynamicBrightnessConfigImpl();
        modContainer.registerConfig(ModConfig.Type.COMMON, configImpl.config);
        return configImpl;
    }

    @Override
    public Function<class_437, class_437> getScreenFactory() {
        return parent -> null;
    }

    @Override
    public int eyeAdaptionRange() {
        // Reads the spec's current value on each call, so nothing is cached here.
        return eyeAdaptionRange.get();
    }

    @Override
    public int eyeAdaptationSpeed() {
        return eyeAdaptationSpeed.get();
    }

    @Override
    public int dynamicLightImpact() {
        return dynamicLightImpact.get();
    }
}
