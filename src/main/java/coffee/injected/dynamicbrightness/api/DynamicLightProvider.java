package coffee.injected.dynamicbrightness.api;

import net.minecraft.class_2338;

/**
 * Implemented by whatever supplies dynamic light; the returned level feeds dynamic brightness for
 * that position.
 */
public interface DynamicLightProvider {
    /**
     * Get the dynamic light level for this position
     * @param pos position to check dynamic light level at
     * @return dynamic light level at the position
     */
    float getDynamicLightLevel(class_2338 pos);
}
