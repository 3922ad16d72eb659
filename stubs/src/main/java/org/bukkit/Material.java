// Stand-in for Bukkit's Material.
package org.bukkit;

public enum Material {
    PAPER, WOOL, BARRIER, BEACON, SIGN, INK_SACK, POTATO_ITEM, FERMENTED_SPIDER_EYE, SKULL_ITEM
}
