// Stand-in for Bukkit's JavaPlugin; the host runs one plug-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private static JavaPlugin enabled;
    private Server server;
    private File configFile;
    private FileConfiguration config;

    /**
     * Gives whichever plugin last called init, whatever the class, unlike Bukkit's lookup by the
     * class's plugin loader.
     */
    public static <T extends JavaPlugin> T getPlugin(Class<T> type) { return type.cast(enabled); }

    public void init(Server server, File dataFolder) {
        enabled = this;
        this.server = server;
        this.configFile = new File(dataFolder, "config.yml");
    }

    @Override
    public Server getServer() { return server; }

    public void onEnable() { }

    public void onDisable() { }

    public PluginCommand getCommand(String name) { return server.getPluginCommand(name); }

    public void saveDefaultConfig() {
        if (configFile.exists()) {
            return;
        }
        configFile.getParentFile().mkdirs();
        try (InputStream in = getClass().getClassLoader().getResourceAsStream("config.yml")) {
            Files.copy(in, configFile.toPath());
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public FileConfiguration getConfig() {
        if (config == null) {
            config = new FileConfiguration(configFile);
        }
        return config;
    }

    public void saveConfig() { getConfig().save(configFile); }
}
