/*
 * Clip barrier collision only when a player meets a fence or wall.
 */
package dev.talvarix.common;

public final class CollisionPolicy {
    private CollisionPolicy() {
    }

    public static boolean shouldAdjustPlayerBarrierCollision(boolean isPlayer, boolean isFenceOrWall) {
        return isPlayer && isFenceOrWall;
    }
}
