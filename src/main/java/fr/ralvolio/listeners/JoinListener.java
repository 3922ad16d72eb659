/*
 * On each join it reads the captcha settings from config. For an unregistered player it applies
 * the enabled effects, optionally teleports them to the configured spawn, marks them unverified,
 * and opens the captcha one second later. Registered players are left untouched.
 */
package fr.ralvolio.listeners;

import fr.ralvolio.SimpleCaptcha;
import fr.ralvolio.guis.CaptchaGUI;
import fr.ralvolio.utils.Utilities;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class JoinListener implements Listener {
    SimpleCaptcha plugin = JavaPlugin.getPlugin(SimpleCaptcha.class);

    @EventHandler
    public void onJoin(PlayerJoinEvent e) {
        Player player = e.getPlayer();
        boolean blindness = plugin.getConfig().getBoolean("apply-blindness");
        boolean slowness = plugin.getConfig().getBoolean("apply-slowness");
        boolean nausea = plugin.getConfig().getBoolean("apply-nausea");
        boolean teleportToMainSpawn = plugin.getConfig().getBoolean("teleport-to-spawn");
        boolean registered = Utilities.checkIfPlayerIsRegistered(player);

        if (!registered) {
            if (blindness) {
                applyBlindness(player);
            }
            if (slowness) {
                applySlowness(player);
            }
            if (nausea) {
                applyNausea(player);
            }
            if (teleportToMainSpawn) {
                teleportToSpawn(player);
            }
            // Added before the GUI opens so that any close of it makes InventoryListener open a
            // new captcha.
            SimpleCaptcha.notVerifiedPlayersList.add(player.getName());
            // 20 ticks is one second at the normal tick rate.
            Bukkit.getScheduler().runTaskLater(plugin, () -> SimpleCaptcha.guiAPI.openGUI(player, new CaptchaGUI(plugin, player)), 20L);
        }
    }

    private void teleportToSpawn(Player player) {
        // Utilities.parseStringToLocation turns the stored text into a Location. ConfigGUI's
        // prompt shows the expected form, for example world, 12, 64, 12, 0, 0.
        player.teleport(Utilities.parseStringToLocation(plugin.getConfig().getString("settings.spawn-location")));
    }

    public void applyBlindness(Player player) {
        // 999999 ticks is about 13.9 hours at 20 ticks per second. The effect uses amplifier 255,
        // is ambient and has no particles, and on success it is removed through
        // Utilities.clearPlayersEffect.
        player.addPotionEffect(new PotionEffect(PotionEffectType.BLINDNESS, 999999, 255, true, false));
    }

    public void applySlowness(Player player) {
        player.addPotionEffect(new PotionEffect(PotionEffectType.SLOW, 999999, 255, true, false));
    }

    public void applyNausea(Player player) {
        player.addPotionEffect(new PotionEffect(PotionEffectType.CONFUSION, 999999, 255, true, false));
    }
}
