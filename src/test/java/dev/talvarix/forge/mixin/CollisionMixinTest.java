/*
 * Calls each collision mixin's handler directly, without Mixin, and checks that a 1.5-high
 * collision shape is cut to 1.0 only for a player against a fence or wall. height builds the
 * state, context and callback, so each assertion varies just the block and the context.
 */
package dev.talvarix.forge.mixin;

import static org.junit.Assert.assertEquals;

import java.lang.reflect.Method;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CrossCollisionBlock;
import net.minecraft.world.level.block.FenceBlock;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.EntityCollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;
import org.junit.Test;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

public class CollisionMixinTest {
    /**
     * A player and a plain entity, for the case that is cut and one that is not.
     */
    private static final CollisionContext PLAYER = new EntityCollisionContext(new Player());
    private static final CollisionContext OTHER_ENTITY = new EntityCollisionContext(new Entity());

    /** Calls the mixin's one handler as Mixin does when getCollisionShape returns a 1.5-high shape. */
    private static double height(Object mixin, Block block, CollisionContext context) throws Exception {
        // The anonymous subclass's superclass is the mixin class; taking index 0 works only while
        // that class declares exactly one method, since getDeclaredMethods has no set order.
        Method handler = mixin.getClass().getSuperclass().getDeclaredMethods()[0];
        handler.setAccessible(true);
        // Preset to the 1.5 shape, so a handler that sets no value leaves maxY at 1.5.
        CallbackInfoReturnable<VoxelShape> cir = new CallbackInfoReturnable<>("getCollisionShape", true,
                new VoxelShape(1.5));
        // The nulls fill the getter and position arguments; a handler that used them would throw
        // here.
        handler.invoke(mixin, new BlockState(block), null, null, context, cir);
        return cir.getReturnValue().maxY();
    }

    @Test
    public void fencesStopOnlyPlayersAtOneBlock() throws Exception {
        Object mixin = new CrossCollisionBlockMixin() {};
        assertEquals(1.0, height(mixin, new FenceBlock(), PLAYER), 0);
        assertEquals(1.5, height(mixin, new FenceBlock(), OTHER_ENTITY), 0);
        assertEquals(1.5, height(mixin, new FenceBlock(), new CollisionContext() {}), 0);
        // A cross-collision block that is not a fence keeps 1.5 even for a player.
        assertEquals(1.5, height(mixin, new CrossCollisionBlock() {}, PLAYER), 0);
    }

    @Test
    public void wallsStopOnlyPlayersAtOneBlock() throws Exception {
        Object mixin = new WallBlockMixin() {};
        assertEquals(1.0, height(mixin, new WallBlock(), PLAYER), 0);
        assertEquals(1.5, height(mixin, new WallBlock(), OTHER_ENTITY), 0);
    }
}
