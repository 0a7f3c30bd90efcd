// Stand-in for the Bukkit API: the server; StandInServer implements it.
package org.bukkit;

import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;

public interface Server {
    Inventory createInventory(InventoryHolder owner, int size, String title);
}
