/*
 * Keeps unverified players inside the captcha by opening a new CaptchaGUI, with a new code,
 * whenever they close any inventory.
 */
package fr.ralvolio.listeners;

import fr.ralvolio.SimpleCaptcha;
import fr.ralvolio.guis.CaptchaGUI;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class InventoryListener implements Listener {
    SimpleCaptcha plugin = JavaPlugin.getPlugin(SimpleCaptcha.class);

    @EventHandler
    public void onInventoryClose(InventoryCloseEvent e) {
        if(SimpleCaptcha.notVerifiedPlayersList.contains(e.getPlayer().getName())){
            openGUI((Player) e.getPlayer());
        }
    }

    public void openGUI(Player player) {
        // Waits 5 ticks, a quarter second at 20 ticks per second, so the reopen happens after the
        // close event has finished.
        Bukkit.getScheduler().runTaskLater(plugin, () -> {
            SimpleCaptcha.guiAPI.openGUI(player, new CaptchaGUI(plugin, player));
            player.sendMessage("§cPlease enter security code.");
        }, 5L);
    }
}
