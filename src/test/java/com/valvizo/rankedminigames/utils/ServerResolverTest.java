/*
 * Tests how ServerResolver.getServerIdentifier names a server from an address. A known domain is
 * recognised from the name alone, an IP is matched through the host name the hosts file gives it,
 * and anything unknown falls back to its main domain or the bare address. Results are cached until
 * clearCache.
 */
package com.valvizo.rankedminigames.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import org.junit.Before;
import org.junit.Test;

public class ServerResolverTest {
    /** Writes the hosts file of loopback addresses that the test JVM takes its DNS from. */
    private static void hosts(String... lines) throws IOException {
        Files.write(Paths.get(System.getProperty("jdk.net.hosts.file")), Arrays.asList(lines));
    }

    @Before
    public void start() throws IOException {
        hosts("127.0.0.2 mc.hypixel.net", "127.0.0.3 lobby.server.example.org",
            "127.0.0.4 host-4.provider.example.com", "127.0.0.4 play.myserver.org");
        // Cleared after the hosts file is rewritten so results cached by an earlier test cannot
        // hide the new entries.
        ServerResolver.clearCache();
    }

    @Test
    public void knownDomainIsFoundFromItsMainDomainWithoutDns() {
        // There is no hosts entry for this name, so the result comes from the name alone; the port
        // is dropped.
        assertEquals("jartex", ServerResolver.getServerIdentifier("lobby.play.jartexnetwork.com:25565"));
    }

    @Test
    public void addressWhoseNameIsKnownGivesItsServer() {
        assertEquals("hypixel", ServerResolver.getServerIdentifier("127.0.0.2:25565"));
    }

    @Test
    public void unknownServerGivesItsMainDomainOrAddress() {
        assertEquals("example.net", ServerResolver.getServerIdentifier("play.unknown.example.net"));
        assertEquals("example.org", ServerResolver.getServerIdentifier("127.0.0.3"));
        assertEquals("127.0.0.9", ServerResolver.getServerIdentifier("127.0.0.9:25565"));
        assertEquals("myserver.org", ServerResolver.getServerIdentifier("play.myserver.org:25565"));
    }

    @Test
    public void nullAndSingleplayerComeBackUnchanged() {
        assertNull(ServerResolver.getServerIdentifier(null));
        assertEquals("Singleplayer", ServerResolver.getServerIdentifier("Singleplayer"));
    }

    @Test
    public void resultsAreKeptUntilClearCache() throws IOException {
        assertEquals("hypixel", ServerResolver.getServerIdentifier("127.0.0.2"));
        hosts("127.0.0.2 eu.mineplex.com");
        assertEquals("hypixel", ServerResolver.getServerIdentifier("127.0.0.2"));
        ServerResolver.clearCache();
        assertEquals("mineplex", ServerResolver.getServerIdentifier("127.0.0.2"));
    }

    @Test
    public void mappingsMatchWholeDomainsInAnyCase() {
        assertEquals("mineplex", ServerMappings.getKnownServer("US.Mineplex.com"));
        // Only whole listed names match, with case ignored: play.hypixel.net gives null, while
        // US.Mineplex.com and JARTEX match.
        assertNull(ServerMappings.getKnownServer("play.hypixel.net"));
        assertTrue(ServerMappings.isServer("jartex.fun", "JARTEX"));
        assertFalse(ServerMappings.isServer("jartex.fun", "hypixel"));
        assertFalse(ServerMappings.isServer("jartex.fun", null));
    }
}
