// Stand-in for Bukkit's InventoryClickEvent; the host moves no item.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent {
    private final Player whoClicked;
    private final int slot;

    public InventoryClickEvent(Player whoClicked, int slot) {
        this.whoClicked = whoClicked;
        this.slot = slot;
    }

    public Player getWhoClicked() { return whoClicked; }

    public Inventory getInventory() { return whoClicked.getOpenInventory(); }

    public int getSlot() { return slot; }

    public ItemStack getCurrentItem() { return getInventory().getItem(slot); }

    public void setCancelled(boolean cancelled) { }
}
