// Stand-in for the Minecraft server that loads a Fabric mod, with a console to drive it.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.io.PrintStream;
import java.util.List;
import java.util.Scanner;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.class_2168;
import net.minecraft.class_3218;

public class MinecraftServer {
    private final List<class_3218> worlds = List.of(new class_3218("overworld"), new class_3218("nether"));
    private final CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();

    public MinecraftServer(String mod) throws ReflectiveOperationException {
        ((ModInitializer) Class.forName(mod).getConstructor().newInstance()).onInitialize();
        // Registry access and environment are null here; Fabric API supplies both.
        CommandRegistrationCallback.EVENT.forEach(callback -> callback.register(dispatcher, null, null));
    }

    public List<class_3218> method_3738() {
        return worlds;
    }

    public class_3218 method_30002() {
        return worlds.get(0);
    }

    public void run(String line, int permission, PrintStream out) {
        try {
            if (line.startsWith("summon ")) {
                // Only the mob word and a trailing nether are read; Minecraft's summon also takes
                // position and data.
                worlds.get(line.endsWith(" nether") ? 1 : 0).summon(line.split(" ")[1], null);
            } else if (line.equals("list")) {
                worlds.forEach(out::println);
            } else {
                dispatcher.execute(line, new class_2168(this, permission, out));
            }
        } catch (RuntimeException e) {
            out.println(e.getMessage());
        }
    }

    public static void main(String[] args) throws ReflectiveOperationException {
        MinecraftServer server = new MinecraftServer(args[0]);
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            server.run(in.nextLine(), 4, System.out);
        }
    }
}
