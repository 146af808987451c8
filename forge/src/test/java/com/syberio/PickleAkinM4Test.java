/*
 * Drives the Forge mod through the DedicatedServer console, comparing each test's full printed
 * transcript with an expected string. Messages name a mob by its translation key, such as
 * entity.minecraft.zombie, and an unknown id by its full form, such as minecraft:nosuch. Each test
 * gets a new server, which constructs the mod again, then resets all damage at permission 4 before
 * the test's own lines run.
 */
package com.syberio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.dedicated.DedicatedServer;
import org.junit.jupiter.api.Test;

class PickleAkinM4Test {
    private final DedicatedServer server = new DedicatedServer("com.syberio.PickleAkinM4");

    PickleAkinM4Test() throws Exception {
        run(4, "mobdamage default all");
    }

    /**
     * Joins the output of all lines, including error messages the server catches and prints, in
     * the order the lines ran.
     */
    private String run(int permission, String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : lines) {
            server.run(line, permission, new PrintStream(out));
        }
        return out.toString();
    }

    @Test
    void setChangesMobsInEveryLevel() {
        // Values keep their fraction, as with 7.5. At permission 1 the dispatcher finds no
        // command; the pig prints - as it has no attack damage attribute, and the nether zombie
        // summoned earlier also shows 7.5.
        assertEquals("Set damage for entity.minecraft.zombie to 7.5\nInvalid entity type: minecraft:nosuch\nUnknown command: mobdamage set zombie 5\noverworld: zombie 7.5, pig -\nnether: zombie 7.5\n",
                run(2, "summon zombie", "summon pig", "summon zombie nether", "mobdamage set zombie 7.5", "mobdamage set nosuch 4") + run(1, "mobdamage set zombie 5", "list"));
    }

    @Test
    void defaultGivesBackFirstBaseValue() {
        run(4, "summon zombie", "mobdamage set zombie 9");
        // Resetting a mob that was never set prints a notice instead of a reset. The level list
        // prints only the attribute's base value, so 3.0 afterwards means the zombie's registry
        // base was put back.
        assertEquals("No custom damage set for entity.minecraft.pig\nReset damage for entity.minecraft.zombie to default\noverworld: zombie 3.0\nnether: \n",
                run(4, "mobdamage default pig", "mobdamage default zombie", "list"));
        run(4, "mobdamage set zombie 9", "mobdamage default all");
        // default all restores the same 3.0 after a second set of 9.
        assertEquals("overworld: zombie 3.0\nnether: \n", run(4, "list"));
    }

    @Test
    void laterMobsTakeSetDamage() {
        run(4, "mobdamage set zombie 7.5", "mobdamage set pig 5");
        // Setting pig 5 changes nothing visible, since a pig has no attack damage attribute; the
        // zombie summoned after the set takes 7.5.
        assertEquals("overworld: zombie 7.5, pig -\nnether: \n", run(4, "summon zombie", "summon pig", "list"));
    }
}
