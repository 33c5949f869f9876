/*
 * Clips fence collision shapes to the unit cube when a player is the colliding entity, by
 * rewriting the value getCollisionShape returns after the block has computed it. Other
 * cross-collision blocks, non-player entities and queries without an entity keep the original
 * shape. The decision goes through CollisionPolicy, so walls and fences share one rule.
 */
package dev.talvarix.forge.mixin;

import dev.talvarix.common.CollisionPolicy;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.FenceBlock;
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

@Mixin(value = CrossCollisionBlock.class, remap = false)
abstract class CrossCollisionBlockMixin {
    @Inject(
            method = "getCollisionShape",
            at = @At("RETURN"),
            cancellable = true,
            remap = false
    )
    private void talvarix$limitPlayerFenceCollisionHeight(
            BlockState state,
            BlockGetter level,
            BlockPos pos,
            CollisionContext context,
            CallbackInfoReturnable<VoxelShape> cir
    ) {
        // A context not tied to an entity yields null here, which fails the Player check below and
        // leaves the shape untouched.
        Entity entity = context instanceof EntityCollisionContext entityContext ? entityContext.getEntity() : null;
        boolean isFence = state.getBlock() instanceof FenceBlock;
        if (!CollisionPolicy.shouldAdjustPlayerBarrierCollision(entity instanceof Player, isFence)) {
            return;
        }

        VoxelShape vanillaShape = cir.getReturnValue();
        // Intersecting with the full block drops anything above height 1, so a shape 1.5 blocks
        // tall comes back 1 block tall.
        cir.setReturnValue(Shapes.joinUnoptimized(vanillaShape, Shapes.block(), BooleanOp.AND));
    }
}
