// Stand-in for Bukkit's Location.
package org.bukkit;

public class Location {
    private final String text;

    public Location(World world, double x, double y, double z, float yaw, float pitch) {
        text = world + " " + x + " " + y + " " + z + " " + yaw + " " + pitch;
    }

    @Override
    public String toString() { return text; }
}
