/*
 * Callback contract for receiving a player-name list asynchronously, or its failure.
 */
package com.valvizo.rankedminigames.interfaces;

import java.util.ArrayList;

public interface PlayerListCallback {
    void onPlayersReceived(ArrayList<String> players);
    void onError(Exception e);
}
