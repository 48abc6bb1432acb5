package net.minecraft.util;

/** Stand-in for Minecraft's chat text here: a message that reads as its text. */
public class ChatComponentText {
    private final String text;

    public ChatComponentText(String text) {
        this.text = text;
    }

    @Override
    public String toString() {
        return text;
    }
}
