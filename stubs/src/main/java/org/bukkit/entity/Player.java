// Stand-in for Bukkit's Player: the host prints what happens to it.
package org.bukkit.entity;

import java.util.EnumSet;
import java.util.Set;

import org.bukkit.Location;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Player implements CommandSender {
    private final Server server;
    private final String name;
    private final Set<PotionEffectType> effects = EnumSet.noneOf(PotionEffectType.class);
    private Inventory openInventory;

    public Player(Server server, String name) {
        this.server = server;
        this.name = name;
    }

    @Override
    public String getName() { return name; }

    @Override
    public void sendMessage(String message) { server.print(name, message); }

    public void kickPlayer(String reason) {
        sendMessage("kicked: " + reason);
        server.quit(this);
    }

    public void addPotionEffect(PotionEffect effect) {
        effects.add(effect.getType());
        sendMessage("effect added: " + effect.getType());
    }

    public void removePotionEffect(PotionEffectType type) {
        if (effects.remove(type)) {
            sendMessage("effect removed: " + type);
        }
    }

    public void teleport(Location location) { sendMessage("teleported to " + location); }

    public Inventory getOpenInventory() { return openInventory; }

    public void openInventory(Inventory inventory) {
        if (server.getPlayer(name) == this) {
            openInventory = inventory;
            sendMessage("opened " + inventory.getTitle());
        }
    }

    public void closeInventory() {
        Inventory closed = openInventory;
        if (closed != null) {
            openInventory = null;
            sendMessage("closed " + closed.getTitle());
            server.getPluginManager().callEvent(new InventoryCloseEvent(this, closed));
        }
    }
}
