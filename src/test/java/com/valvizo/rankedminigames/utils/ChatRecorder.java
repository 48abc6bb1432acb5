package com.valvizo.rankedminigames.utils;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.entity.EntityPlayerSP;
import net.minecraft.util.ChatComponentText;

/** A player that keeps the chat it is shown, for the tests to read. */
class ChatRecorder extends EntityPlayerSP {
    final List<String> messages = new ArrayList<>();

    static ChatRecorder join() {
        ChatRecorder player = new ChatRecorder();
        Minecraft.func_71410_x().field_71439_g = player;
        return player;
    }

    @Override
    public void func_145747_a(ChatComponentText component) {
        messages.add(component.toString());
    }
}
