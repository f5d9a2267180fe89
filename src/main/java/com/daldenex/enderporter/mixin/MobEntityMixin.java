/*
 * Routes porter-item use on a mob to the item itself: at the head of class_1308's method_29506 it
 * checks the stack in the given hand and, for either porter item, returns that stack's method_7920
 * result instead.
 */
package com.daldenex.enderporter.mixin;

import com.daldenex.enderporter.EnderPorterMod;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1799;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1308.class)
public class MobEntityMixin {

    @Inject(at = @At("HEAD"), method = "method_29506", cancellable = true)
    private void interactWithItem(class_1657 player, class_1268 hand, CallbackInfoReturnable<class_1269> cir) {
        class_1799 itemStack = player.method_5998(hand);
        if (itemStack.method_31574(EnderPorterMod.MOB_PORTER_ITEM) || itemStack.method_31574(EnderPorterMod.ADVANCED_MOB_PORTER_ITEM)) {
            class_1269 actionResult = itemStack.method_7920(player, (class_1308) (Object) this, hand);
            // Because the injection is cancellable, setting a return value skips the rest of
            // method_29506; any other stack leaves cir untouched.
            cir.setReturnValue(actionResult);
        }
    }
}
