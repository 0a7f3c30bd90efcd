// Stand-in for the Bukkit API: an inventory window; StandInServer makes them.
package org.bukkit.inventory;

public interface Inventory {
    void setItem(int index, ItemStack item);
}
