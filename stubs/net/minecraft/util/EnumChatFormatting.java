package net.minecraft.util;

/** Stand-in for Minecraft's chat formatting here: each turns into its formatting code in a string. */
public enum EnumChatFormatting {
    GREEN('a'), RED('c'), RESET('r');

    private final char code;

    EnumChatFormatting(char code) {
        this.code = code;
    }

    @Override
    public String toString() {
        return "\u00a7" + code;
    }
}
