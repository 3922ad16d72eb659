// Stand-in for Mojang's authlib GameProfile: the host keeps only its properties.
package com.mojang.authlib;

import java.util.UUID;

import com.mojang.authlib.properties.PropertyMap;

public class GameProfile {
    private final PropertyMap properties = new PropertyMap();

    public GameProfile(UUID id, String name) { }

    public PropertyMap getProperties() { return properties; }
}
