/*
 * Applies the same player-only clipping to walls, rewriting the shape that WallBlock's
 * getCollisionShape returns, so walls and fences share one rule in CollisionPolicy and one
 * clipping step.
 */
package dev.talvarix.forge.mixin;

import dev.talvarix.common.CollisionPolicy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.BooleanOp;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(value = WallBlock.class, remap = false)
abstract class WallBlockMixin {
    @Inject(
            method = "getCollisionShape",
            at = @At("RETURN"),
            cancellable = true,
            remap = false
    )
    private void talvarix$limitPlayerWallCollisionHeight(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context,
            CallbackInfoReturnable<VoxelShape> cir
    ) {
        Entity entity = context instanceof EntityCollisionContext entityContext ? entityContext.getEntity() : null;
        // The wall flag is fixed to true because this mixin only targets WallBlock, so the player
        // test alone decides.
        if (!CollisionPolicy.shouldAdjustPlayerBarrierCollision(entity instanceof Player, true)) {
            return;
        }

        VoxelShape vanillaShape = cir.getReturnValue();
        // AND with the unit cube keeps only the part between heights 0 and 1, so a shape already
        // inside it keeps the same extent.
        cir.setReturnValue(Shapes.joinUnoptimized(vanillaShape, Shapes.block(), BooleanOp.AND));
    }
}
