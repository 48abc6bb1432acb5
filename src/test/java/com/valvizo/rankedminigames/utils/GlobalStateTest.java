/*
 * Tests the GlobalState singleton against a Configuration in a temporary folder and a ChatRecorder
 * player. Elo changes are clamped, saved and announced in chat, plain setters save under the
 * jartex category, a null Configuration keeps changes in memory, and session fields are shared
 * through getInstance. The same instance lives across tests, so start() gives it a fresh file and
 * player before each one.
 */
package com.valvizo.rankedminigames.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import net.minecraftforge.common.config.Configuration;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GlobalStateTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final GlobalState state = GlobalState.getInstance();
    private ChatRecorder chat;
    private File file;

    @Before
    public void start() {
        file = new File(folder.getRoot(), "rankedminigames.cfg");
        // The stub Configuration does not create the file; it appears only when GlobalState saves,
        // which is what lets withoutConfigurationChangesStayInMemory check file.exists().
        state.setConfig(new Configuration(file));
        chat = ChatRecorder.join();
    }

    /**
     * Reads the file again through a new Configuration, so assertions see what reached the disk,
     * not the Property objects GlobalState holds.
     */
    private Configuration saved() {
        Configuration config = new Configuration(file);
        config.load();
        return config;
    }

    @Test
    public void addEloClampsAtZeroSavesAndShowsTheChangeInColour() {
        state.setElo(30);
        // setElo sends its own chat line, cleared here so only the three addElo messages are
        // compared.
        chat.messages.clear();
        state.addElo(5);
        state.addElo(0);
        state.addElo(-50);
        assertEquals(0, state.getCurrentElo());
        // 35 - 50 would be -15, so 0 is stored and saved; the default 1 makes a missing key fail
        // this check. The message still shows the requested -50 in red (§c), +5 and +0 in green
        // (§a), each followed by the reset code §r.
        assertEquals(0, saved().get("jartex", "elo", 1).getInt());
        assertEquals(Arrays.asList(
                "[RankedMinigames] Updated Elo: 35§a (+5)§r",
                "[RankedMinigames] Updated Elo: 35§a (+0)§r",
                "[RankedMinigames] Updated Elo: 0§c (-50)§r"), chat.messages);
    }

    @Test
    public void setEloStoresTheValueUnclamped() {
        // Unlike addElo, setElo does not clamp: -20 stays -20 in memory, on disk and in the
        // message.
        state.setElo(-20);
        assertEquals(-20, state.getCurrentElo());
        assertEquals(-20, saved().get("jartex", "elo", 1).getInt());
        assertEquals(Collections.singletonList("[RankedMinigames] Your elo has been set to -20"), chat.messages);
    }

    @Test
    public void winsLossesAndRegistrationAreSavedUnderJartex() {
        state.setWins(3);
        state.setLosses(2);
        state.setIsRegisteredDB(true);
        Configuration saved = saved();
        assertEquals(3, saved.get("jartex", "wins", 0).getInt());
        assertEquals(2, saved.get("jartex", "losses", 0).getInt());
        assertTrue(saved.get("jartex", "registered", false).getBoolean());
    }

    @Test
    public void withoutConfigurationChangesStayInMemory() {
        // With no Configuration even addElo writes nothing, so the file must still not exist.
        state.setConfig(null);
        state.setWins(7);
        state.setLosses(4);
        state.setIsRegisteredDB(false);
        state.addElo(1);
        assertEquals(7, state.getWins());
        assertEquals(4, state.getLosses());
        assertFalse(file.exists());
    }

    @Test
    public void sessionStateIsSharedByEveryCaller() {
        state.setCurrentServer("jartex");
        state.setCurrentMode("bedwars");
        state.setIngame(true);
        GlobalState other = GlobalState.getInstance();
        assertSame(state, other);
        assertEquals("jartex", other.getCurrentServer());
        assertEquals("bedwars", other.getCurrentMode());
        assertTrue(other.isIngame());
    }
}
