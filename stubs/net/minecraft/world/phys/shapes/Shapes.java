// Stand-in for Minecraft's Shapes.
package net.minecraft.world.phys.shapes;

public final class Shapes {
    public static VoxelShape block() {
        return new VoxelShape(1.0);
    }

    /** AND (the only op) of two shapes from the ground is the lower one. */
    public static VoxelShape joinUnoptimized(VoxelShape first, VoxelShape second, BooleanOp op) {
        // Ignores op and compares heights only; Minecraft's joinUnoptimized combines the shapes'
        // voxels by op.
        return new VoxelShape(Math.min(first.maxY(), second.maxY()));
    }
}
