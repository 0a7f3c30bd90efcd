package TheTimedefault;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.io.StringReader;
import java.nio.file.Files;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.plugin.java.StandInServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TheTimeTest {
    @TempDir
    File plugins;

    /** Starts the stand-in server on the plug-in, as a player types the input; gives what is printed. */
    String start(String input) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        StandInServer.run(new File("target/classes"), plugins, new BufferedReader(new StringReader(input)), new PrintStream(out, true, "UTF-8"));
        return out.toString("UTF-8");
    }

    File file(String name) {
        return new File(plugins, "TheTime/" + name);
    }

    String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), UTF_8);
    }

    void assertHoldsDefaults(String name) throws Exception {
        String defaults = YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + name), UTF_8)).saveToString();
        assertEquals(defaults, YamlConfiguration.loadConfiguration(file(name)).saveToString());
    }

    @Test
    void firstStartWritesBothFilesWithEveryDefault() throws Exception {
        assertTrue(start("").contains("[TheTime] Enabled TheTime v1.0"));
        assertHoldsDefaults("config.yml");
        assertHoldsDefaults("language.yml");
    }
}
