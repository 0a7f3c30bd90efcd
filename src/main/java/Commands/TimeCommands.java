package Commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

/**
 * Constructing this has no effect; the sender, command and arguments are never read.
 */
public class TimeCommands {
	public TimeCommands(CommandSender sender, Command cmd, String[] args) {
		
	}
}
