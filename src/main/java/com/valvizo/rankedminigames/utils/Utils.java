package com.valvizo.rankedminigames.utils;

import net.minecraft.client.Minecraft;
import net.minecraft.util.ChatComponentText;

public final class Utils {
    private Utils() {}

    public static void sendMessage(String message) {
        Minecraft mc = Minecraft.func_71410_x();
        
        // When field_71439_g is null, the message is dropped rather than queued.
        if (mc.field_71439_g == null) {
            return;
        }

        mc.field_71439_g.func_145747_a(new ChatComponentText("[RankedMinigames] " + message));
    }

    /**
     * Check if a string is a positive integer (only digits).
     * Does not allow negative numbers or decimal points.
     * @param value The string to check
     * @return true if the string contains only digits and is not empty
     */
    public static boolean isInteger(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        // This accepts leading zeros such as "007" and digit strings too long for an int, so
        // parsing can still fail after this check.
        return value.matches("\\d+");
    }

    /**
     * Check if a string is a whole number (positive or negative).
     * Does not allow decimal points.
     * Allows an optional leading minus sign for negative numbers.
     * @param value The string to check
     * @return true if the string contains only a leading minus sign and digits and is not empty
     */
    public static boolean isWholeNumber(String value) {
        if (value == null || value.isEmpty()) {
            return false;
        }
        // "-0" is accepted, while a lone "-" is rejected because at least one digit is required.
        return value.matches("-?\\d+");
    }
}
