package com.valvizo.rankedminigames.utils;

import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.Map;

/**
 * Handles DNS resolution and server identification.
 * Resolves IPs to hostnames and extracts server identifiers.
 */
public class ServerResolver {
    
    // Cache for resolved server IPs
    private static final Map<String, String> cache = new HashMap<>();
    
    /**
     * Resolves a server IP to its identifier string.
     * Process:
     * 1. If IP is already cached, return cached value
     * 2. Check if IP input is a known server domain
     * 3. If not, perform DNS resolution and check resolved domain
     * 4. Extract main domain from resolved hostname
     * 5. Cache the result and return
     * 
     * @param serverIP The server IP or hostname to resolve
     * @return The server identifier (e.g., "jartex") or normalized hostname if unknown
     */
    public static String getServerIdentifier(final String serverIP) {
        // Handle null and singleplayer cases
        if (serverIP == null || serverIP.equals("Singleplayer")) {
            // Null and "Singleplayer" come back unchanged and are never cached.
            return serverIP;
        }
        
        // Check cache first
        if (cache.containsKey(serverIP)) {
            // Keys are the raw input, port included, so "jartex.fun" and "jartex.fun:25565" are
            // cached separately. Entries last until clearCache.
            return cache.get(serverIP);
        }
        
        // 1. Check if IP input is already a known server
        String normalizedInput = extractMainDomain(serverIP);
        // For example, "play.jartex.fun:25565" reduces to "jartex.fun" and maps to "jartex" with
        // no DNS lookup.
        String knownServer = ServerMappings.getKnownServer(normalizedInput);
        if (knownServer != null) {
            cache.put(serverIP, knownServer);
            return knownServer;
        }
        
        // 2. Resolve to hostname using DNS
        String resolved = resolveServerHostname(serverIP);
        
        // 3. Check if resolved hostname is a known server
        String normalizedResolved = extractMainDomain(resolved);
        knownServer = ServerMappings.getKnownServer(normalizedResolved);
        if (knownServer != null) {
            cache.put(serverIP, knownServer);
            return knownServer;
        }
        
        // 4. Not a known server, cache and return normalized resolved hostname or input
        // Use resolved if the input is an IP that resolved to a name, otherwise use normalizedInput
        String result = (normalizedInput.matches("\\d+\\.\\d+\\.\\d+\\.\\d+") && !resolved.equals(serverIP)
                && !resolved.matches("\\d+\\.\\d+\\.\\d+\\.\\d+"))
            ? normalizedResolved
            : normalizedInput;
        
        cache.put(serverIP, result);
        return result;
    }
    
    /**
     * Resolves a server IP to its hostname using DNS reverse lookup.
     * 
     * @param serverIP The server IP or hostname
     * @return The resolved hostname or the original IP if resolution fails
     */
    private static String resolveServerHostname(final String serverIP) {
        if (serverIP == null || serverIP.equals("Singleplayer")) {
            return serverIP;
        }
        
        // Every failure returns the raw input, port included, which is what the equality check in
        // getServerIdentifier uses to detect a failed lookup.
        try {
            // Remove port if present
            String ipWithoutPort = serverIP.split(":")[0];
            
            // Get the hostname from the IP
            InetAddress addr = InetAddress.getByName(ipWithoutPort);
            // If reverse lookup fails, this returns the textual IP, which the dotted check below
            // catches.
            String hostname = addr.getCanonicalHostName();
            
            // If hostname is still an IP address, try getHostName (less strict)
            if (hostname.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) {
                // For an address created from a name, getHostName returns that name, so a hostname
                // input is not replaced by its IP.
                hostname = addr.getHostName();
            }
            
            return hostname;
            
        } catch (UnknownHostException e) {
            // If resolution fails, return the original IP
            return serverIP;
        } catch (Exception e) {
            // If any other error occurs, return the original IP
            return serverIP;
        }
    }
    
    /**
     * Extracts the main domain from a hostname (last two parts).
     * Example: "bb.eu.mineplex.com" -> "mineplex.com"
     * 
     * @param hostname The full hostname
     * @return The main domain (last two parts separated by dots)
     */
    private static String extractMainDomain(final String hostname) {
        if (hostname == null || hostname.equals("Singleplayer")) {
            return hostname;
        }
        
        // Remove port if present (e.g., "192.168.1.1:25565" -> "192.168.1.1")
        String hostnameWithoutPort = hostname.split(":")[0];
        
        // Check if this is an IP address - if so, return as-is
        if (hostnameWithoutPort.matches("\\d+\\.\\d+\\.\\d+\\.\\d+")) {
            return hostnameWithoutPort;
        }
        
        // Split by dots
        String[] parts = hostnameWithoutPort.split("\\.");
        
        // If only two or fewer parts, return as-is
        if (parts.length <= 2) {
            // Inputs with two labels or fewer, such as "localhost" or "hypixel.net", pass through
            // unchanged.
            return hostnameWithoutPort;
        }
        
        // Return the last two parts (main domain)
        // For example, "play.jartex.fun" becomes "jartex.fun".
        return parts[parts.length - 2] + "." + parts[parts.length - 1];
    }
    
    /**
     * Clears the cache.
     */
    public static void clearCache() {
        // Without this call, cached results are never recomputed, even if DNS answers change.
        cache.clear();
    }
}
