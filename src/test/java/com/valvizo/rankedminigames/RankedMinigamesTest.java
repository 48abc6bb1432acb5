/*
 * Checks the round trip through preInit: a config file written in the stub's category.key=value
 * form is read into GlobalState, and a later addElo is written back to that same file.
 */
package com.valvizo.rankedminigames;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.valvizo.rankedminigames.utils.GlobalState;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class RankedMinigamesTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void preInitRestoresSavedValuesAndSavesLaterChanges() throws IOException {
        File file = folder.newFile("rankedminigames.cfg");
        Files.write(file.toPath(), Arrays.asList("jartex.elo=1234", "jartex.wins=5", "jartex.losses=2", "jartex.registered=true"));
        new RankedMinigames().preInit(new FMLPreInitializationEvent(file));

        GlobalState state = GlobalState.getInstance();
        assertEquals(1234, state.getCurrentElo());
        assertEquals(5, state.getWins());
        assertEquals(2, state.getLosses());
        assertTrue(state.isRegisteredDB());

        // 1234 restored plus 16 gives 1250.
        state.addElo(16);
        // A fresh Configuration reads the file from disk, so the check shows addElo saved the new
        // value at once rather than only in memory.
        Configuration saved = new Configuration(file);
        saved.load();
        assertEquals(1250, saved.get("jartex", "elo", 0).getInt());
    }
}
