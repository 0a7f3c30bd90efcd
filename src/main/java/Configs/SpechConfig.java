/*
 * Reads the calendar's display texts from language.yml in the plugin data folder and keeps them
 * with & colour codes translated. readerString must run before getGuiTexts, which otherwise
 * returns null for every key. It loads the file and then translates the four GUI strings.
 * getGuiTexts maps a key to one of those strings, and for any other key it prints an error and
 * returns null.
 */
package Configs;

import TheTimedefault.main;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class SpechConfig {

    FileConfiguration config;

    String invDName;
    String weekName;
    String dayName;
    String todayName;

    public void readerString() {
        loadConfig();

        // The texts may hold placeholders such as %day%, %week%, %month% and %year%, which
        // GuiCreator fills in later; here only the colour codes change.
        invDName = ChatColor.translateAlternateColorCodes('&', (config.getString("GuiTexts.GuiName")));
        todayName = ChatColor.translateAlternateColorCodes('&', (config.getString("GuiTexts.calendar.todayName")));
        dayName = ChatColor.translateAlternateColorCodes('&', (config.getString("GuiTexts.calendar.dayName")));
        weekName = ChatColor.translateAlternateColorCodes('&', (config.getString("GuiTexts.calendar.weekName")));

    }

    /**
     * Writes the jar's language.yml to the data folder only when that file does not exist. The
     * file is then always read again from disk, replacing the config field.
     */
    private void loadConfig() {
        File langFile = new File(main.instance.getDataFolder(), "language.yml");

        if (!langFile.exists()) {
            try {
                config = YamlConfiguration.loadConfiguration(new InputStreamReader(main.instance.getResource("language.yml")));
                config.options().copyDefaults(true);
                config.save(langFile);
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        config = YamlConfiguration.loadConfiguration(langFile);
    }

    public String getGuiTexts(String neededText) {
        String text = null;

        switch (neededText) {
            case "invDName":
                text = invDName;
                break;
            case "todayName":
                text = todayName;
                break;
            case "dayName":
                text = dayName;
                break;
            case "weekName":
                text = weekName;
                break;
            default:
                System.out.println("[TheTime] Error in getGuitTexts by " + neededText);
                break;
        }
        return text;
    }
}
