/*
 * Drives the Fabric mod end to end through the MinecraftServer console: each test feeds it summon,
 * list and mobdamage lines and compares the exact printed transcript with one expected string.
 * JUnit builds a new test instance, and with it a new server and mod instance, for each test
 * method. The constructor then runs "mobdamage default all" at permission 4, so each test starts
 * from default damage whatever an earlier test set. Permission levels vary per call to show which
 * lines the command accepts.
 */
package com.syberio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class MobPickleAkinM4Test {
    private final MinecraftServer server = new MinecraftServer("com.syberio.MobPickleAkinM4");

    MobPickleAkinM4Test() throws Exception {
        run(4, "mobdamage default all");
    }

    /**
     * Runs every line at one permission level, each through a new PrintStream over the same
     * buffer, and returns everything printed. Failed commands print their message through the
     * server's catch, so errors land in the transcript in the order the lines ran.
     */
    private String run(int permission, String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : lines) {
            server.run(line, permission, new PrintStream(out));
        }
        return out.toString();
    }

    @Test
    void setChangesMobsInEveryWorld() {
        // Permission 2 is enough for set, but at permission 1 the dispatcher filters the command
        // out and the server prints Unknown command. The nether zombie, summoned before the set,
        // still shows 10.0, and the pig shows - because it has no attack damage attribute.
        assertEquals("Set damage for zombie to 10\nInvalid mob type: nosuch\nUnknown command: mobdamage set zombie 5\noverworld: zombie 10.0, pig -\nnether: zombie 10.0\n",
                run(2, "summon zombie", "summon pig", "summon zombie nether", "mobdamage set zombie 10", "mobdamage set nosuch 4") + run(1, "mobdamage set zombie 5", "list"));
    }

    @Test
    void defaultGivesBackOwnDamage() {
        run(4, "summon zombie", "mobdamage set zombie 10", "mobdamage set skeleton 6");
        // Only the zombie is reset here; it goes back to its registry base of 3.0.
        assertEquals("Reset damage for zombie to default\noverworld: zombie 3.0\nnether: \n", run(4, "mobdamage default zombie", "list"));
        run(4, "mobdamage default all");
        // Summoning a skeleton also spawns its arrow, so arrow 2.0 shows that default all cleared
        // the skeleton's 6 as well.
        assertEquals("overworld: zombie 3.0, skeleton 2.0, arrow 2.0\nnether: \n", run(4, "summon skeleton", "list"));
    }

    @Test
    void laterMobsAndArrowsTakeSetDamage() {
        run(4, "mobdamage set zombie 7", "mobdamage set skeleton 6");
        // Settings made before any mob exists apply to later ones: the zombie takes 7.0, while the
        // skeleton keeps its own 2.0 and the 6 shows up on the arrow it shoots.
        assertEquals("overworld: zombie 7.0, skeleton 2.0, arrow 6.0\nnether: \n", run(4, "summon zombie", "summon skeleton", "list"));
    }
}
