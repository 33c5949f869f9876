// Stand-in for Minecraft's VoxelShape, in its plainest form: the ground up to maxY.
package net.minecraft.world.phys.shapes;

public record VoxelShape(double maxY) {
}
