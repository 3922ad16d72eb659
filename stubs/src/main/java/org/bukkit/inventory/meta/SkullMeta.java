// Stand-in for Bukkit's SkullMeta, with the profile field that plug-ins set by reflection.
package org.bukkit.inventory.meta;

import com.mojang.authlib.GameProfile;

public class SkullMeta extends ItemMeta {
    private GameProfile profile;
}
