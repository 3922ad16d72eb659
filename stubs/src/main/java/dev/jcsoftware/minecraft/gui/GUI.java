// Stand-in for the GUI library's GUI.
package dev.jcsoftware.minecraft.gui;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BiFunction;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.java.JavaPlugin;

public abstract class GUI<P extends JavaPlugin> implements InventoryHolder {
    public enum ButtonAction { CANCEL, CLOSE_GUI }

    private final Map<Integer, BiFunction<Player, ItemStack, ButtonAction>> handlers = new HashMap<>();
    private Inventory inventory;

    public GUI(P plugin) { }

    public abstract int getSize();

    public abstract String getTitle();

    public abstract boolean canClose(Player player);

    @Override
    public Inventory getInventory() {
        if (inventory == null) {
            inventory = Bukkit.createInventory(this, getSize(), getTitle());
        }
        return inventory;
    }

    public void set(int slot, ItemStack item) { set(slot, item, null); }

    public void set(int slot, ItemStack item, BiFunction<Player, ItemStack, ButtonAction> handler) {
        getInventory().setItem(slot, item);
        handlers.put(slot, handler);
    }

    void click(Player player, int slot, ItemStack item) {
        BiFunction<Player, ItemStack, ButtonAction> handler = handlers.get(slot);
        if (handler != null && handler.apply(player, item) == ButtonAction.CLOSE_GUI) {
            player.closeInventory();
        }
    }
}
