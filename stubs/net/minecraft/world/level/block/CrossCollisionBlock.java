// Stand-in for Minecraft's CrossCollisionBlock.
package net.minecraft.world.level.block;

/**
 * Has no shapes or properties, unlike Minecraft's CrossCollisionBlock.
 */
public abstract class CrossCollisionBlock extends Block {
}
