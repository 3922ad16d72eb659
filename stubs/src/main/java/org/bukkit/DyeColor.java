// Stand-in for Bukkit's DyeColor.
package org.bukkit;

public enum DyeColor {
    RED(14), GREEN(13);

    private final byte woolData;

    DyeColor(int woolData) { this.woolData = (byte) woolData; }

    public byte getWoolData() { return woolData; }
}
