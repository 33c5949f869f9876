// Stand-in for Minecraft's BooleanOp.
package net.minecraft.world.phys.shapes;

/**
 * Only AND; Minecraft's BooleanOp has every two-input op, such as OR.
 */
public enum BooleanOp {
    AND
}
