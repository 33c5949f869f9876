// Stand-in for Forge's mod loading: loads one @Mod class as Forge does.
package net.minecraftforge.fml;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.List;
import net.minecraftforge.fml.common.Mod;

public final class ModLoadingStandIn {
    public static void main(String[] args) throws Exception {
        System.out.println("loaded mod " + load(args[0]));
    }

    public static String load(String className) throws Exception {
        Class<?> modClass = Class.forName(className);
        Mod mod = modClass.getAnnotation(Mod.class);
        if (mod == null) {
            throw new IllegalStateException(className + " has no @Mod");
        }
        List<Config> mods;
        try (Reader toml = new InputStreamReader(modClass.getResourceAsStream("/META-INF/mods.toml"))) {
            mods = new TomlParser().parse(toml).get("mods");
        }
        if (mods.stream().noneMatch(entry -> mod.value().equals(entry.get("modId")))) {
            throw new IllegalStateException("mods.toml has no [[mods]] entry for @Mod id " + mod.value());
        }
        // Only calls a no-argument constructor; Forge afterwards also posts lifecycle events such
        // as FMLCommonSetupEvent.
        modClass.getDeclaredConstructor().newInstance();
        return mod.value();
    }
}
