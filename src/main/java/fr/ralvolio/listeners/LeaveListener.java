/*
 * Drops a quitting player's name from the unverified list, and JoinListener adds it back if they
 * rejoin unregistered.
 */
package fr.ralvolio.listeners;

import fr.ralvolio.SimpleCaptcha;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class LeaveListener implements Listener {

    @EventHandler
    public void onQuit(PlayerQuitEvent e) {
        SimpleCaptcha.notVerifiedPlayersList.remove(e.getPlayer().getName());
    }
}
