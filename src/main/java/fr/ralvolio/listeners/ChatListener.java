/*
 * Captures one chat line from a player waiting to set the spawn location. It stores the line in
 * config unless it is cancel, then reopens the settings menu.
 */
package fr.ralvolio.listeners;

import fr.ralvolio.SimpleCaptcha;
import fr.ralvolio.guis.ConfigGUI;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class ChatListener implements Listener {
    SimpleCaptcha plugin = JavaPlugin.getPlugin(SimpleCaptcha.class);

    @EventHandler
    public void onChat(AsyncPlayerChatEvent e) {
        // remove returns true only if the player was waiting, so each request uses up a single
        // message and hides it from chat.
        if (SimpleCaptcha.inChatSettings.remove(e.getPlayer())) {
            e.setCancelled(true);
            // Config and GUI work is moved onto the main server thread, since this event may fire
            // off it.
            Bukkit.getScheduler().runTask(plugin, () -> {
                if (e.getMessage().equalsIgnoreCase("cancel")) {
                    e.getPlayer().sendMessage("§cCanceled");
                } else {
                    plugin.getConfig().set("settings.spawn-location", e.getMessage());
                    plugin.saveConfig();
                    e.getPlayer().sendMessage("§aSpawn location set to: §f" + e.getMessage());
                }
                SimpleCaptcha.guiAPI.openGUI(e.getPlayer(), new ConfigGUI(plugin, e.getPlayer()));
            });
        }
    }
}
