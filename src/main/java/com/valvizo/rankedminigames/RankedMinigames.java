/*
 * Forge's pre-initialisation hook loads the suggested config file, copies the saved jartex values
 * into the GlobalState singleton, and only then gives GlobalState the Configuration, so later
 * changes are written back to that file.
 */
package com.valvizo.rankedminigames;

import com.valvizo.rankedminigames.utils.GlobalState;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

@Mod(modid = "rankedminigames")
public class RankedMinigames {
    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        Configuration config = new Configuration(event.getSuggestedConfigurationFile());
        config.load();

        // Bring back what GlobalState saved, keeping its own starting values where the file has none.
        GlobalState state = GlobalState.getInstance();
        String CATEGORY_JARTEX = "jartex";
        // The current in-memory value is the default, so a key missing from the file leaves that
        // value unchanged; in the stub, get also adds the missing key as a changed entry.
        state.setElo(config.get(CATEGORY_JARTEX, "elo", state.getCurrentElo()).getInt());
        state.setWins(config.get(CATEGORY_JARTEX, "wins", state.getWins()).getInt());
        state.setLosses(config.get(CATEGORY_JARTEX, "losses", state.getLosses()).getInt());
        state.setIsRegisteredDB(config.get(CATEGORY_JARTEX, "registered", state.isRegisteredDB()).getBoolean());
        // From here on setters and addElo save to this file, as RankedMinigamesTest checks.
        state.setConfig(config);
    }
}
