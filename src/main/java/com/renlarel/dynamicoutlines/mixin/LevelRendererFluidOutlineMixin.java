/*
 * Hooks two methods of class_761 so that FluidOutlineRenderer's cached fluid outline data is
 * cleared at the head of method_22710, and the outline is drawn at the head of method_62210.
 * Neither injection cancels its callback, so both run before the target's own body, which then
 * proceeds unchanged. The draw receives the target's pose stack and buffer source directly, plus a
 * position taken from the render state.
 */
package com.renlarel.dynamicoutlines.mixin;

import com.renlarel.dynamicoutlines.render.FluidOutlineRenderer;
import com.mojang.blaze3d.buffers.GpuBufferSlice;

import net.minecraft.class_11658;
import net.minecraft.class_243;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_4597;
import net.minecraft.class_761;
import net.minecraft.class_9779;
import net.minecraft.class_9922;

import org.joml.Matrix4f;
import org.joml.Vector4f;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_761.class)
public abstract class LevelRendererFluidOutlineMixin {
    // Clears the cached fluid outline data at the start of each level render.
    @Inject(method = "method_22710", at = @At("HEAD"))
    private void dynamicoutlines$invalidateFluidCache(class_9922 graphicsResourceAllocator, class_9779 deltaTracker, boolean renderBlockOutline, class_4184 camera, Matrix4f frustumMatrix, Matrix4f projectionMatrix, Matrix4f cullingFrustumMatrix, GpuBufferSlice fogBuffer, Vector4f fogColor, boolean isFoggy, CallbackInfo ci) {
        FluidOutlineRenderer.invalidateFluidCache();
    }

    // Draws the fluid outline once per frame, during the non-translucent pass only.
    @Inject(method = "method_62210", at = @At("HEAD"))
    private void dynamicoutlines$renderFluidOutline(class_4597.class_4598 bufferSource, class_4587 poseStack, boolean isTranslucent, class_11658 levelRenderState, CallbackInfo ci) {
        if (isTranslucent) return;

        // The position is read from the render state on every non-translucent call, not kept
        // between calls.
        class_243 camPos = levelRenderState.field_63082.field_63078;
        FluidOutlineRenderer.render(poseStack, bufferSource, camPos);
    }
}
