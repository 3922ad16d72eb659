/*
 * Shows a one-row settings menu. Each of the four toggles flips a boolean, writes it to config,
 * saves at once, and redraws by calling createGui again. The sign button closes the menu and puts
 * the player in SimpleCaptcha.inChatSettings. ChatListener then takes their next chat line as the
 * spawn location and opens a new menu.
 */
package fr.ralvolio.guis;

import dev.jcsoftware.minecraft.gui.GUI;

import fr.ralvolio.SimpleCaptcha;
import fr.ralvolio.utils.ItemBuilder;

import org.bukkit.Material;
import org.bukkit.entity.Player;

public class ConfigGUI extends GUI<SimpleCaptcha> {

    private final Player player;
    private final SimpleCaptcha plugin;

    private boolean applyNausea;
    private boolean applySlowness;
    private boolean teleportToSpawn;
    private boolean applyBlindness;
    /**
     * Final, so this menu keeps showing the location loaded at construction, and ChatListener
     * opens a new ConfigGUI to show a changed one.
     */
    private final String spawnLocation;

    public ConfigGUI(SimpleCaptcha plugin, Player player) {
        super(plugin);
        this.player = player;
        this.plugin = plugin;
        // Values are read once per instance, but JoinListener rereads config on every join, so
        // saved changes apply from the next joining player.
        teleportToSpawn = plugin.getConfig().getBoolean("teleport-to-spawn");
        applyBlindness = plugin.getConfig().getBoolean("apply-blindness");
        applyNausea = plugin.getConfig().getBoolean("apply-nausea");
        applySlowness = plugin.getConfig().getBoolean("apply-slowness");
        spawnLocation = plugin.getConfig().getString("settings.spawn-location");
        createGui();
    }

    private void createGui() {
        set(2, new ItemBuilder(Material.BEACON).setName("§aTeleport to spawn").setLore("§f" + teleportToSpawn).toItemStack(), (player,it) -> {
            // The field is flipped and saved under the same key the constructor read. createGui
            // then redraws slot 2 with the new value as lore, for example §ftrue.
            teleportToSpawn = !teleportToSpawn;
            plugin.getConfig().set("teleport-to-spawn", teleportToSpawn);
            plugin.saveConfig();
            createGui();
            return ButtonAction.CANCEL;
        });
        set(3, new ItemBuilder(Material.SIGN).setName("§aSpawn location").setLore("§f" + spawnLocation).toItemStack(), (player,it) -> {
            // Closing the menu lets the player type, and ChatListener removes them from the list
            // on their next message.
            SimpleCaptcha.inChatSettings.add(player);
            player.sendMessage("§aPlease type the spawn location in chat or type 'cancel' to cancel");
            player.sendMessage("§7Example: §fworld§7, §f12§7, §f64§7, §f12§7, §f0§7, §f0");
            return ButtonAction.CLOSE_GUI;
        });
        set(4, new ItemBuilder(Material.INK_SACK).setName("§aApply blindness").setLore("§f" + applyBlindness).toItemStack(), (player,it) -> {
            applyBlindness = !applyBlindness;
            plugin.getConfig().set("apply-blindness", applyBlindness);
            plugin.saveConfig();
            createGui();
            return ButtonAction.CANCEL;
        });
        set(5, new ItemBuilder(Material.POTATO_ITEM).setName("§aApply nausea").setLore("§f" + applyNausea).toItemStack(), (player,it) -> {
            applyNausea = !applyNausea;
            plugin.getConfig().set("apply-nausea", applyNausea);
            plugin.saveConfig();
            createGui();
            return ButtonAction.CANCEL;
        });
        set(6, new ItemBuilder(Material.FERMENTED_SPIDER_EYE).setName("§aApply slowness").setLore("§f" + applySlowness).toItemStack(), (player,it) -> {
            applySlowness = !applySlowness;
            plugin.getConfig().set("apply-slowness", applySlowness);
            plugin.saveConfig();
            createGui();
            return ButtonAction.CANCEL;
        });
    }

    @Override
    public int getSize() {
        return 9;
    }

    @Override
    public String getTitle() {
        return "§aConfiguration §7| §cSimpleCaptcha";
    }

    @Override
    public boolean canClose(Player player) {
        return true;
    }
}
