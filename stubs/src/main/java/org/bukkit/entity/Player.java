// Stand-in for the Bukkit API: a player; StandInServer has one.
package org.bukkit.entity;

import org.bukkit.World;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;

public interface Player extends CommandSender {
    World getWorld();

    void openInventory(Inventory inventory);
}
