package ItemUtils;

import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemCreator {
    ItemStack item;

    /**
     * The damage picks the variant, e.g. the colour of a STAINED_GLASS_PANE.
     */
    public ItemCreator(Material material, String name, int amount, short damage) {
        item = new ItemStack(material, amount, damage);
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
    }

    public ItemStack getItem() {
        return item;
    }
}
