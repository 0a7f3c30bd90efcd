// Stand-in for the Bukkit API: a stack of items; its meta is handed out as a copy, as in Bukkit.
package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemStack {
    private final Material type;
    private final short damage;
    private String displayName;

    public ItemStack(Material type, int amount, short damage) {
        this.type = type;
        this.damage = damage;
    }

    public Material getType() {
        return type;
    }

    public short getDurability() {
        return damage;
    }

    public ItemMeta getItemMeta() {
        return new ItemMeta() {
            String name = displayName;

            public String getDisplayName() {
                return name;
            }

            public void setDisplayName(String name) {
                this.name = name;
            }
        };
    }

    public void setItemMeta(ItemMeta meta) {
        displayName = meta.getDisplayName();
    }
}
