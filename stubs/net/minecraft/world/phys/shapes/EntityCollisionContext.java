// Stand-in for Minecraft's EntityCollisionContext.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.entity.Entity;

/**
 * Keeps only the entity, unlike Minecraft's, which also records descending and the held item.
 */
public record EntityCollisionContext(Entity entity) implements CollisionContext {
    public Entity getEntity() {
        return entity;
    }
}
