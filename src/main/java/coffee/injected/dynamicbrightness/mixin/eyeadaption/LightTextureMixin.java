package coffee.injected.dynamicbrightness.mixin.eyeadaption;

import coffee.injected.dynamicbrightness.feature.EyeAdaption;

import net.minecraft.class_7172;
import net.minecraft.class_765;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.Redirect;
import org.spongepowered.asm.mixin.injection.Slice;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin into class_765, the lightmap: it ticks once per client tick and is rebuilt each frame from
 * the gamma option, which eye adaption replaces.
 */
@Mixin(class_765.class)
public class LightTextureMixin {

    @Inject(method = "tick", at = @At("HEAD"))
    public void tickHook(CallbackInfo ci) {
        // At HEAD so the adaption advances once per client tick, whatever the frame rate.
        EyeAdaption.tick();
    }

    @Inject(method = "updateLightTexture", at = @At("HEAD"))
    public void updateLightTextureHook(float partialTick, CallbackInfo ci) {
        // At HEAD so this frame's gamma is ready before the gamma read that is redirected below.
        EyeAdaption.updateFrameGamma(partialTick);
    }

    // The first option value read after the gamma option is fetched is the gamma itself.
    @Redirect(method = "updateLightTexture",
        slice = @Slice(from = @At(value = "INVOKE", target = "Lnet/minecraft/class_315;method_42473()Lnet/minecraft/class_7172;")),
        at = @At(value = "INVOKE", target = "Lnet/minecraft/class_7172;method_41753()Ljava/lang/Object;", ordinal = 0))
    public Object getGammaHook(class_7172<?> option) {
        // Boxed as Double because the replaced call returns Object; callers cast the result to
        // Double.
        return (double) EyeAdaption.getFrameGamma();
    }
}
