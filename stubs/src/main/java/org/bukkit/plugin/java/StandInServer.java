// Stand-in for the server: loads one plug-in as a server does, then lets one player type at it.
// Input: "/<command> <args>" for a command in plugin.yml, "time add N" to advance the world by N
// ticks; end of input stops. It prints what the player is shown.
package org.bukkit.plugin.java;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;

public class StandInServer implements Server {
    private final PrintStream out;
    private long fullTime;

    private StandInServer(PrintStream out) {
        this.out = out;
    }

    public static void main(String[] args) throws Exception {
        run(new File(args[0]), new File("plugins"), new BufferedReader(new InputStreamReader(System.in)), System.out);
    }

    public static void run(File pluginFile, File pluginsFolder, BufferedReader in, PrintStream out) throws Exception {
        StandInServer server = new StandInServer(out);
        Bukkit.setServer(server);

        ClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, StandInServer.class.getClassLoader());
        YamlConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(loader.getResourceAsStream("plugin.yml")));
        String name = description.getString("name");
        JavaPlugin plugin = (JavaPlugin) loader.loadClass(description.getString("main")).newInstance();
        plugin.dataFolder = new File(pluginsFolder, name);
        plugin.onEnable();
        out.println("[" + name + "] Enabled " + name + " v" + description.getString("version"));

        Player player = server.new StandInPlayer();
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            // Matches the name exactly as typed and ignores aliases, unlike Bukkit, which
            // lowercases it and also accepts aliases.
            if (words[0].startsWith("/") && description.contains("commands." + words[0].substring(1))) {
                // The return value is ignored, unlike Bukkit, which sends the command's usage
                // message when onCommand gives false.
                plugin.onCommand(player, new Command(), words[0].substring(1), Arrays.copyOfRange(words, 1, words.length));
            } else if (line.startsWith("time add ")) {
                server.fullTime += Long.parseLong(words[2]);
            } else {
                out.println("Unknown command: " + line);
            }
        }
    }

    /**
     * Takes any size, unlike Bukkit, which rejects a size that is not a multiple of 9.
     */
    public Inventory createInventory(InventoryHolder owner, int size, String title) {
        return new StandInInventory(new ItemStack[size], title);
    }

    private class StandInPlayer implements Player {
        public World getWorld() {
            return () -> fullTime;
        }

        public void openInventory(Inventory inventory) {
            StandInInventory window = (StandInInventory) inventory;
            out.println("Inventory \"" + window.title + "\", " + window.items.length + " slots");
            for (int slot = 0; slot < window.items.length; slot++) {
                ItemStack item = window.items[slot];
                if (item != null) {
                    out.println(slot + ": " + item.getItemMeta().getDisplayName() + " " + item.getType() + ":" + item.getDurability());
                }
            }
        }
    }

    private static class StandInInventory implements Inventory {
        final ItemStack[] items;
        final String title;

        StandInInventory(ItemStack[] items, String title) {
            this.items = items;
            this.title = title;
        }

        public void setItem(int index, ItemStack item) {
            items[index] = item;
        }
    }
}
