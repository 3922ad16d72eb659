package fr.ralvolio.utils;

import com.mojang.authlib.GameProfile;
import com.mojang.authlib.properties.Property;

import fr.ralvolio.SimpleCaptcha;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.SkullMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffectType;

public class Utilities
{
    private static List<String> getRegisteredPlayers()
    {
        return JavaPlugin.getPlugin(SimpleCaptcha.class).getConfig().getStringList("registered-players");
    }

    private static void saveRegisteredPlayers(List<String> names)
    {
        SimpleCaptcha plugin = JavaPlugin.getPlugin(SimpleCaptcha.class);
        plugin.getConfig().set("registered-players", names);
        plugin.saveConfig();
    }

    public static boolean checkIfPlayerIsRegistered(Player player)
    {
        return getRegisteredPlayers().contains(player.getName());
    }

    public static void addRegisteredPlayer(Player player)
    {
        List<String> names = getRegisteredPlayers();
        if (!names.contains(player.getName()))
        {
            names.add(player.getName());
            saveRegisteredPlayers(names);
        }
    }

    public static void removeRegisteredPlayer(Player player)
    {
        List<String> names = getRegisteredPlayers();
        names.remove(player.getName());
        saveRegisteredPlayers(names);
    }

    public static void clearRegisteredPlayers()
    {
        saveRegisteredPlayers(new ArrayList<>());
    }

    public static void clearPlayersEffect(Player player)
    {
        player.removePotionEffect(PotionEffectType.BLINDNESS);
        player.removePotionEffect(PotionEffectType.SLOW);
        player.removePotionEffect(PotionEffectType.CONFUSION);
    }

    // "world, x, y, z, yaw, pitch"
    public static Location parseStringToLocation(String text)
    {
        String[] parts = text.split(",");
        return new Location(Bukkit.getWorld(parts[0].trim()), Double.parseDouble(parts[1].trim()), Double.parseDouble(parts[2].trim()),
                Double.parseDouble(parts[3].trim()), Float.parseFloat(parts[4].trim()), Float.parseFloat(parts[5].trim()));
    }

    public static void sendMessage(Player player, String message)
    {
        player.sendMessage(message);
    }

    public static ItemStack getHeadFromBase64(String base64)
    {
        ItemStack head = new ItemStack(Material.SKULL_ITEM, 1, (short) 3);
        SkullMeta meta = (SkullMeta) head.getItemMeta();
        GameProfile profile = new GameProfile(UUID.randomUUID(), null);
        profile.getProperties().put("textures", new Property("textures", base64));
        try
        {
            Field field = meta.getClass().getDeclaredField("profile");
            field.setAccessible(true);
            field.set(meta, profile);
        }
        catch (ReflectiveOperationException e)
        {
            e.printStackTrace();
        }
        head.setItemMeta(meta);
        return head;
    }
}
