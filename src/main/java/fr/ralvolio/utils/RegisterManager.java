/*
 * Registers listeners with the server's plugin manager under the plugin passed at construction.
 */
package fr.ralvolio.utils;

import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;

public class RegisterManager
{
    Plugin plugin;
    
    public RegisterManager(Plugin p)
    {
        this.plugin = p;
    }
    
    public void registerListener(Listener... listeners)
    {
        for(Listener listener: listeners)
        {
            // An empty argument list registers nothing.
            this.plugin.getServer().getPluginManager().registerEvents(listener, plugin); 
        }
    }
}
