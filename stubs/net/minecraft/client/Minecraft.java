package net.minecraft.client;

import net.minecraft.client.entity.EntityPlayerSP;

/** Stand-in for Minecraft's game client here: the one instance and its player, no game. */
public class Minecraft {
    private static final Minecraft instance = new Minecraft();

    /** The player, null until a world is joined. */
    public EntityPlayerSP field_71439_g;

    public static Minecraft func_71410_x() {
        return instance;
    }
}
