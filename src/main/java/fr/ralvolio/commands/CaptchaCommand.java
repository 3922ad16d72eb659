/*
 * Handles the simplecaptcha command for players only. With no arguments it opens the config GUI.
 * With two arguments it unregisters or force-registers a named online player and kicks them. A
 * single clear wipes all registrations and kicks everyone online.
 */
package fr.ralvolio.commands;

import fr.ralvolio.SimpleCaptcha;
import fr.ralvolio.guis.ConfigGUI;
import fr.ralvolio.utils.Utilities;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class CaptchaCommand implements CommandExecutor {
    SimpleCaptcha plugin = JavaPlugin.getPlugin(SimpleCaptcha.class);

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        // Console and other non-player senders get false, so Bukkit shows the command's usage.
        if(!(sender instanceof Player)){
            return false;
        }
        Player player = (Player) sender;
        // There is no return here, but zero arguments match no later branch and reach the final
        // return true.
        if(args.length == 0) {
            SimpleCaptcha.guiAPI.openGUI(player, new ConfigGUI(plugin, player));
        }
        if(args.length == 2){
            Player target = Bukkit.getPlayer(args[1]);
            // Bukkit.getPlayer only matches online players, so an offline name is reported as not
            // found.
            if(target == null){
                player.sendMessage("§cPlayer not found.");
                return true;
            }
            // An unknown first word matches no case and still returns true with no message.
            switch (args[0]) {
                case "unregister":
                    Utilities.removeRegisteredPlayer(target);
                    player.sendMessage("§aUnregistered player §f" + target.getName());
                    // The kick makes the target rejoin, and JoinListener then finds them
                    // unregistered and starts the captcha again.
                    target.kickPlayer("§cYou have been unregistered.");
                    break;
                case "forceregister":
                    Utilities.addRegisteredPlayer(target);
                    player.sendMessage("§aRegistered player §f" + target.getName());
                    Utilities.clearPlayersEffect(target);
                    // Effects are cleared before the kick, and on reconnect JoinListener sees a
                    // registered player and leaves them alone.
                    target.kickPlayer("§cForce registered - Please reconnect.");
                    break;
            }
            return true;
        } else if(args.length == 1 && args[0].equalsIgnoreCase("clear")){
            Utilities.clearRegisteredPlayers();
            player.sendMessage("§aCleared registered players.");
            // Every online player is kicked, the sender included.
            for(Player p : Bukkit.getOnlinePlayers()){
                p.kickPlayer("§cCaptcha unregistered - Please reconnect.");
            }
        }
        if(args.length > 2) {
            player.sendMessage("§cInvalid arguments.");
            return false;
        }
        return true;
    }
}
