/*
 * Boots the captcha plugin: it creates the shared GUI handler, writes the default config if it is
 * absent, registers the four listeners and binds the simplecaptcha command. The static fields hold
 * the state that listeners, GUIs and the command share.
 */
package fr.ralvolio;

import dev.jcsoftware.minecraft.gui.GUIAPI;

import fr.ralvolio.commands.CaptchaCommand;
import fr.ralvolio.listeners.ChatListener;
import fr.ralvolio.listeners.InventoryListener;
import fr.ralvolio.listeners.JoinListener;
import fr.ralvolio.listeners.LeaveListener;
import fr.ralvolio.utils.RegisterManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public final class SimpleCaptcha extends JavaPlugin {
    /**
     * Names of joined players who have not yet passed the captcha. JoinListener adds to it,
     * CaptchaGUI and LeaveListener remove from it, and InventoryListener reads it.
     */
    public static ArrayList<String> notVerifiedPlayersList = new ArrayList<>();
    /**
     * Synchronized because ConfigGUI adds to it on the main thread while ChatListener removes from
     * it inside the async chat event.
     */
    public static List<Player> inChatSettings = Collections.synchronizedList(new ArrayList<>());
    public static GUIAPI<SimpleCaptcha> guiAPI;

    @Override
    public void onEnable() {
        guiAPI = new GUIAPI<>(this);
        this.saveDefaultConfig();
        new RegisterManager(this).registerListener(new JoinListener(), new LeaveListener(), new InventoryListener(), new ChatListener());
        this.getCommand("simplecaptcha").setExecutor(new CaptchaCommand());
    }

    @Override
    public void onDisable() {
    }

}
