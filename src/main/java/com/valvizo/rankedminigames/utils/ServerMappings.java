package com.valvizo.rankedminigames.utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Known server domains and their identifiers.
 */
public class ServerMappings {
    
    // Known server domains and their identifiers
    private static final Map<String, String> knownServers = new HashMap<>();
    
    static {
        // Jartex domains
        addMapping("jartex.fun", "jartex");
        // Lookups are exact, with no suffix matching, so a subdomain matches only if it has its
        // own entry.
        addMapping("jartexnetwork.com", "jartex");
        addMapping("play.jartexnetwork.com", "jartex");
        addMapping("jartexsys.net", "jartex");
        
        // Hypixel domains
        addMapping("hypixel.net", "hypixel");
        addMapping("mc.hypixel.net", "hypixel");
        
        // Mineplex domains
        addMapping("mineplex.com", "mineplex");
        addMapping("us.mineplex.com", "mineplex");
        addMapping("eu.mineplex.com", "mineplex");
    }
    
    /**
     * Add a domain mapping to the known servers.
     */
    private static void addMapping(String domain, String identifier) {
        // Keys are stored lowercased so getKnownServer matches regardless of the case the caller
        // uses.
        knownServers.put(domain.toLowerCase(), identifier);
    }
    
    /**
     * Get identifier for a known server domain.
     * Returns null if not a known server.
     */
    public static String getKnownServer(String domain) {
        if (domain == null) return null;
        return knownServers.get(domain.toLowerCase());
    }
    
    /**
     * Check if a domain is a known server with given identifier.
     */
    public static boolean isServer(String domain, String serverIdentifier) {
        String identifier = getKnownServer(domain);
        // A null serverIdentifier gives false, and the comparison ignores case.
        return identifier != null && identifier.equalsIgnoreCase(serverIdentifier);
    }
}
