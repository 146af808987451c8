package com.syberio;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;

class MobPickleAkinM4Test {
    private final MinecraftServer server = new MinecraftServer("com.syberio.MobPickleAkinM4");

    MobPickleAkinM4Test() throws Exception {
        run("mobdamage default all");
    }

    private String run(String... lines) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        for (String line : lines) {
            server.run(line, new PrintStream(out));
        }
        return out.toString();
    }

    @Test
    void setChangesMobsInEveryWorld() {
        assertEquals("Set damage for zombie to 10\nInvalid mob type: nosuch\noverworld: zombie 10.0, pig -\nnether: zombie 10.0\n",
                run("summon zombie", "summon pig", "summon zombie nether", "mobdamage set zombie 10", "mobdamage set nosuch 4", "list"));
    }

    @Test
    void defaultGivesBackOwnDamage() {
        run("summon zombie", "mobdamage set zombie 10", "mobdamage set skeleton 6");
        assertEquals("Reset damage for zombie to default\noverworld: zombie 3.0\nnether: \n", run("mobdamage default zombie", "list"));
        run("mobdamage default all");
        assertEquals("overworld: zombie 3.0, skeleton 2.0, arrow 2.0\nnether: \n", run("summon skeleton", "list"));
    }

    @Test
    void laterMobsAndArrowsTakeSetDamage() {
        run("mobdamage set zombie 7", "mobdamage set skeleton 6");
        assertEquals("overworld: zombie 7.0, skeleton 2.0, arrow 6.0\nnether: \n", run("summon zombie", "summon skeleton", "list"));
    }
}
