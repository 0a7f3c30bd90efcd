/*
 * Plug-in entry point: enabling loads both config readers into static fields, then builds the time
 * calculator from them, and every command goes to a new TimeCommands. Other classes reach these
 * objects through the static getters, so they need onEnable to have run first.
 */
package TheTimedefault;

import Commands.TimeCommands;

import Configs.SettingConfig;
import Configs.SpechConfig;

import TimeCalculation.TimeCalculator;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.java.JavaPlugin;

public class main extends JavaPlugin {
    public static main instance;
    public static Inventory invD;

    static SettingConfig settingReader;
    static SpechConfig spechReader;
    static TimeCalculator timeCalc;

    @Override
    public void onEnable() {
        instance = this;

        settingReader = new SettingConfig();
        settingReader.readerInt();
        spechReader = new SpechConfig();
        spechReader.readerString();
        // This must come after settingReader is assigned, because TimeCalculator copies
        // main.getSettingReader() into its field when it is built; built earlier, it would hold
        // null.
        timeCalc = new TimeCalculator();
    }

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
        new TimeCommands(sender, cmd, args);
        return true;
    }

    public static SettingConfig getSettingReader() {
        return settingReader;
    }

    public static SpechConfig getSpechReader() {
        return spechReader;
    }

    public static TimeCalculator getTimeCalc() {
        return timeCalc;
    }
}
