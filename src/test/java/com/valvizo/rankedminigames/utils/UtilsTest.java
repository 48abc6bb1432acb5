/*
 * Tests the chat helper and the two number checks in Utils. sendMessage shows the text with a
 * [RankedMinigames] prefix to the current player and must not fail when there is none. isInteger
 * takes digits only, while isWholeNumber also allows a leading minus.
 */
package com.valvizo.rankedminigames.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Collections;
import net.minecraft.client.Minecraft;
import org.junit.Test;

public class UtilsTest {
    @Test
    public void sendMessageShowsThePlayerPrefixedText() {
        ChatRecorder chat = ChatRecorder.join();
        Utils.sendMessage("hello");
        assertEquals(Collections.singletonList("[RankedMinigames] hello"), chat.messages);
    }

    @Test
    public void sendMessageWithoutPlayerIsDropped() {
        Minecraft.func_71410_x().field_71439_g = null;
        // Passes as long as no exception is thrown with the player removed.
        Utils.sendMessage("hello");
    }

    @Test
    public void isIntegerTakesDigitsOnly() {
        // Leading zeros are accepted, so "007" counts.
        assertTrue(Utils.isInteger("007"));
        assertFalse(Utils.isInteger("-1"));
        assertFalse(Utils.isInteger("1.5"));
        assertFalse(Utils.isInteger(""));
        assertFalse(Utils.isInteger(null));
    }

    @Test
    public void isWholeNumberTakesALeadingMinus() {
        assertTrue(Utils.isWholeNumber("-12"));
        assertTrue(Utils.isWholeNumber("12"));
        assertFalse(Utils.isWholeNumber("-"));
        assertFalse(Utils.isWholeNumber("1-2"));
        assertFalse(Utils.isWholeNumber(""));
        assertFalse(Utils.isWholeNumber(null));
    }
}
