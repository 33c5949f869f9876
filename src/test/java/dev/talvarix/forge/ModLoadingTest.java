package dev.talvarix.forge;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStreamReader;
import net.minecraftforge.fml.ModLoadingStandIn;
import org.junit.Test;

public class ModLoadingTest {
    @Test
    public void forgeLoadsTheModByItsIdAndFindsEveryListedMixin() throws Exception {
        assertEquals("talvarix", ModLoadingStandIn.load(TalvaRixForge.class.getName()));

        JsonObject config = new JsonParser().parse(
                new InputStreamReader(getClass().getResourceAsStream("/talvarix.mixins.json"))).getAsJsonObject();
        for (JsonElement mixin : config.getAsJsonArray("mixins")) {
            // Each name is joined to the package field; a name with no class throws
            // ClassNotFoundException and fails the test.
            Class.forName(config.get("package").getAsString() + "." + mixin.getAsString());
        }
    }
}
