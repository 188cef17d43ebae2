/*
 * Hooks the target class's getGameInformation and hands its returned list of strings to
 * EyeAdaption.addDebugInfo.
 */
package coffee.injected.dynamicbrightness.mixin.eyeadaption;

import coffee.injected.dynamicbrightness.feature.EyeAdaption;

import java.util.List;

import net.minecraft.class_340;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_340.class)
public class DebugScreenOverlayMixin {

    /**
     * At RETURN the hook runs only after the method has built its list, so addDebugInfo receives
     * the finished result.
     */
    @Inject(method = "getGameInformation", at = @At("RETURN"))
    public void getGameInformationHook(CallbackInfoReturnable<List<String>> cir) {
        EyeAdaption.addDebugInfo(cir.getReturnValue());
    }
}
