// Stand-in for Bukkit's Server, and the host stand-in that runs one plug-in (see the README).
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Consumer<String> out;
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final World world = new World("world");
    private final BukkitScheduler scheduler = new BukkitScheduler();
    private final PluginManager pluginManager = new PluginManager();
    private final CommandSender console = new CommandSender() {
        public String getName() { return "console"; }

        public void sendMessage(String message) { print("console", message); }
    };

    public Server(Consumer<String> out) {
        this.out = out;
        Bukkit.server = this;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(System.out::println);
        URL[] jar = {new File(args[0]).toURI().toURL()};
        JavaPlugin plugin = server.load(new URLClassLoader(jar, Server.class.getClassLoader()), new File("plugins"));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
        for (String line; (line = in.readLine()) != null; ) {
            try {
                server.act(line);
            } catch (RuntimeException e) {
                System.out.println("error in '" + line + "': " + e);
            }
        }
        plugin.onDisable();
    }

    /** Reads plugin.yml through the loader, and creates and enables its main class. */
    @SuppressWarnings("unchecked")
    public JavaPlugin load(ClassLoader loader, File pluginsDir) throws ReflectiveOperationException {
        Map<String, Object> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        ((Map<String, Map<String, String>>) description.get("commands"))
                .forEach((name, keys) -> commands.put(name, new PluginCommand(keys.get("usage"))));
        JavaPlugin plugin = (JavaPlugin) loader.loadClass((String) description.get("main")).newInstance();
        plugin.init(this, new File(pluginsDir, (String) description.get("name")));
        plugin.onEnable();
        return plugin;
    }

    /** Carries out one console action: join, quit, chat, cmd, click, close, look or wait. */
    public void act(String line) {
        String[] words = line.trim().split("\\s+", 3);
        CommandSender sender = words[1].equals("console") ? console : players.get(words[1]);
        Player player = sender instanceof Player ? (Player) sender : null;
        if (sender == null && !words[0].matches("wait|join")) {
            out.accept(words[1] + " is not online");
            return;
        }
        switch (words[0]) {
            case "wait":
                scheduler.tick(Integer.parseInt(words[1]));
                break;
            case "join":
                players.put(words[1], new Player(this, words[1]));
                pluginManager.callEvent(new PlayerJoinEvent(players.get(words[1])));
                break;
            case "quit":
                quit(player);
                break;
            case "chat":
                pluginManager.callEvent(new AsyncPlayerChatEvent(player, words[2]));
                break;
            case "cmd":
                String[] args = words[2].split(" ");
                commands.get(args[0]).execute(sender, args[0], Arrays.copyOfRange(args, 1, args.length));
                break;
            case "click":
                pluginManager.callEvent(new InventoryClickEvent(player, Integer.parseInt(words[2])));
                break;
            case "close":
                player.closeInventory();
                break;
            case "look":
                Inventory inventory = player.getOpenInventory();
                player.sendMessage("looks at " + inventory.getTitle());
                for (int slot = 0; slot < inventory.getSize(); slot++) {
                    ItemStack item = inventory.getItem(slot);
                    if (item != null) {
                        List<String> lore = item.getItemMeta().getLore();
                        player.sendMessage("  " + slot + ": " + item.getType() + ":" + item.getDurability() + " "
                                + item.getItemMeta().getDisplayName() + (lore == null ? "" : " " + lore));
                    }
                }
                break;
            default:
                out.accept("unknown action: " + words[0]);
        }
    }

    public void print(String who, String what) { out.accept("[" + who + "] " + what); }

    public void quit(Player player) {
        if (players.remove(player.getName()) != null) {
            pluginManager.callEvent(new PlayerQuitEvent(player));
        }
    }

    public PluginManager getPluginManager() { return pluginManager; }

    public BukkitScheduler getScheduler() { return scheduler; }

    public Player getPlayer(String name) { return players.get(name); }

    public Collection<Player> getOnlinePlayers() { return new ArrayList<>(players.values()); }

    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }
}
