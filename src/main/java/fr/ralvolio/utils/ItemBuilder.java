package fr.ralvolio.utils;

import java.util.Collections;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ItemBuilder
{
    private final ItemStack item;

    public ItemBuilder(Material material)
    {
        this(new ItemStack(material));
    }

    public ItemBuilder(ItemStack item)
    {
        this.item = item;
    }

    public ItemBuilder setName(String name)
    {
        ItemMeta meta = item.getItemMeta();
        meta.setDisplayName(name);
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setLore(String lore)
    {
        ItemMeta meta = item.getItemMeta();
        meta.setLore(Collections.singletonList(lore));
        item.setItemMeta(meta);
        return this;
    }

    public ItemBuilder setDyeColor(DyeColor color)
    {
        item.setDurability(color.getWoolData());
        return this;
    }

    public ItemStack toItemStack()
    {
        return item;
    }
}
