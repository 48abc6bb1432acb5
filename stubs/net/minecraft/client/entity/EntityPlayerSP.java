package net.minecraft.client.entity;

import net.minecraft.util.ChatComponentText;

/** Stand-in for Minecraft's client player here: its chat is standard output. */
public class EntityPlayerSP {
    public void func_145747_a(ChatComponentText component) {
        System.out.println(component);
    }
}
