/*
 * Holds the client's session state (server, mode, team, own name, in-game and just-joined flags)
 * and ranked stats (Elo, wins, losses, registration) in one shared instance, created lazily by
 * getInstance. The setters for Elo, wins, losses and registration also write the new value into
 * the "jartex" category of a Forge Configuration, while the session fields live in memory only.
 * setConfig must be called before those writes persist, because until then each updateConfig
 * method returns without saving. addElo and setElo also report the result in chat through
 * Utils.sendMessage.
 */
package com.valvizo.rankedminigames.utils;

import net.minecraft.util.EnumChatFormatting;
import net.minecraftforge.common.config.Configuration;
import net.minecraftforge.common.config.Property;

public class GlobalState {
    private static GlobalState instance = null;
    
    private String currentServer = "";
    private boolean registeredDB = false;
    private boolean justJoined = true;
    private boolean ingame = false;
    private String currentMode = "";
    private String myTeam = "";
    private String myName = "";
    /**
     * Starts at 1000 in memory, while the stored "elo" property defaults to 0 when first created.
     */
    private int currentElo = 1000;
    private int wins = 0;
    private int losses = 0;
    private Configuration config; // Configuration reference for storing data
    
    private GlobalState() {}

    public static GlobalState getInstance() {
        if (instance == null) {
            instance = new GlobalState();
        }

        return instance;
    }

    public String getCurrentServer() {
        return currentServer;
    }

    public void setCurrentServer(String currentServer) {
        this.currentServer = currentServer;
    }

    public int getCurrentElo() {
        return currentElo;
    }

    public void addElo(int elo) {
        // The rating is clamped at zero: with currentElo 30 and elo -50, max(-20, 0) gives 0, yet
        // the chat message still shows the requested change of -50.
        this.currentElo = Math.max(elo + this.currentElo, 0);
        this.updateConfigElo(); // Automatically save to config when updated

        String eloChange;
        
        // A zero change counts as a gain and shows green "(+0)". Negative values already carry
        // their minus sign, so only positive ones get a "+" prepended.
        if (elo >= 0) {
            eloChange = EnumChatFormatting.GREEN + " (+" + elo + ")" + EnumChatFormatting.RESET; 
        } else {
            eloChange = EnumChatFormatting.RED + " (" + elo + ")" + EnumChatFormatting.RESET; 
        }
        
        Utils.sendMessage("Updated Elo: " + this.currentElo + eloChange);
    }

    public void setElo(int elo) {
        // Unlike addElo, no clamping happens here, so a negative value is stored and saved as
        // given.
        this.currentElo = elo;
        this.updateConfigElo(); // Automatically save to config when updated
        Utils.sendMessage("Your elo has been set to " + elo);
    }

    public boolean isIngame() {
        return ingame;
    }

    public void setIngame(boolean ingame) {
        this.ingame = ingame;
    }

    public String getCurrentMode() {
        return currentMode;
    }

    public void setCurrentMode(String currentMode) {
        this.currentMode = currentMode;
    }

    public String getMyTeam() {
        return myTeam;
    }

    public void setMyTeam(String myTeam) {
        this.myTeam = myTeam;
    }

    public String getMyName() {
        return myName;
    }

    public void setMyName(String myName) {
        this.myName = myName;
    }

    public boolean isRegisteredDB() {
        return registeredDB;
    }

    public void setIsRegisteredDB(boolean isRegisteredDB) {
        this.registeredDB = isRegisteredDB;
        this.updateConfigIsRegisteredDB(); // Automatically save to config when updated
    }

    public int getWins() {
        return wins;
    }

    public void setWins(int wins) {
        this.wins = wins;
        this.updateConfigWins(); // Automatically save to config when updated
    }

    public int getLosses() {
        return losses;
    }

    public void setLosses(int losses) {
        this.losses = losses;
        this.updateConfigLosses(); // Automatically save to config when updated
    }

    public Configuration getConfig() {
        return config;
    }

    public void setConfig(Configuration config) {
        this.config = config;
    }

    public boolean getJustJoined() {
        return justJoined;
    }

    /**
     * The field starts true and only changes through this setter.
     */
    public void setJustJoined(boolean justJoined) {
        this.justJoined = justJoined;
    }

    // Configuration update methods
    public void updateConfigElo() {
        // Without a configuration the in-memory value is kept but nothing is persisted.
        if (config == null) return;
        
        String CATEGORY_JARTEX = "jartex";
        // Configuration.get creates the property with default 0 if it does not exist yet, so set
        // always has a property to write into.
        Property eloProperty = config.get(CATEGORY_JARTEX, "elo", 0);
        eloProperty.set(this.currentElo);
        
        // The file is saved only when the configuration reports a change, so writing an unchanged
        // value does not rewrite it.
        if (config.hasChanged()) {
            config.save();
        }
    }

    public void updateConfigWins() {
        if (config == null) return;
        
        String CATEGORY_JARTEX = "jartex";
        Property winsProperty = config.get(CATEGORY_JARTEX, "wins", 0);
        winsProperty.set(this.wins);
        
        if (config.hasChanged()) {
            config.save();
        }
    }

    public void updateConfigLosses() {
        if (config == null) return;
        
        String CATEGORY_JARTEX = "jartex";
        Property lossesProperty = config.get(CATEGORY_JARTEX, "losses", 0);
        lossesProperty.set(this.losses);
        
        if (config.hasChanged()) {
            config.save();
        }
    }

    public void updateConfigIsRegisteredDB() {
        if (config == null) return;
        
        String CATEGORY_JARTEX = "jartex";
        // This property is boolean, defaulting to false when first created, unlike the integer
        // stats above.
        Property registeredProperty = config.get(CATEGORY_JARTEX, "registered", false);
        registeredProperty.set(this.isRegisteredDB());
        
        if (config.hasChanged()) {
            config.save();
        }
    }
}
