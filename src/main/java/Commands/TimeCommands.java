package Commands;

import GuiUtils.GuiCreator;

import TheTimedefault.main;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

/**
 * Opens this month's calendar for a player; any other sender is left alone.
 */
public class TimeCommands {
	public TimeCommands(CommandSender sender, Command cmd, String[] args) {
		if (sender instanceof Player) {
			Player player = (Player) sender;
			new GuiCreator().createDefaultGui(player);
			player.openInventory(main.invD);
		}
	}
}
