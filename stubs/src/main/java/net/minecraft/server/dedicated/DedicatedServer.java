// Stand-in for the Minecraft server that loads a Forge mod, with a console to drive it.
package net.minecraft.server.dedicated;

import com.mojang.brigadier.CommandDispatcher;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;

public class DedicatedServer {
    private final List<ServerLevel> levels = List.of(new ServerLevel(this, "overworld", new ArrayList<>()), new ServerLevel(this, "nether", new ArrayList<>()));
    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    public DedicatedServer(String mod) throws ReflectiveOperationException {
        Class.forName(mod).getConstructor().newInstance();
        // Posted once with only the dispatcher; Forge's event also carries the command
        // environment.
        MinecraftForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    public List<ServerLevel> m_129785_() {
        return levels;
    }

    public void run(String line, int permission, PrintStream out) {
        try {
            if (line.startsWith("summon ")) {
                // Reads just the mob and an optional trailing nether; Minecraft's summon also
                // accepts a position.
                levels.get(line.endsWith(" nether") ? 1 : 0).summon(line.split(" ")[1]);
            } else if (line.equals("list")) {
                levels.forEach(out::println);
            } else {
                dispatcher.execute(line, new CommandSourceStack(levels.get(0), permission, out));
            }
        } catch (Exception e) {
            out.println(e.getMessage());
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        DedicatedServer server = new DedicatedServer(args[0]);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            server.run(in.nextLine(), 4, System.out);
        }
    }
}
