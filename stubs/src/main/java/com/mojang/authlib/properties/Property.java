// Stand-in for Mojang's authlib Property: a named value, such as a skin's "textures".
package com.mojang.authlib.properties;

public class Property {
    private final String value;

    public Property(String name, String value) { this.value = value; }
}
