package dev.talvarix.forge;

import net.minecraftforge.fml.common.Mod;

/**
 * Forge requires this id to match the mod id declared in the mod metadata.
 */
@Mod("talvarix")
public final class TalvaRixForge {
    // All collision behavior is implemented by the mixins.
}
