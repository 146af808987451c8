// Stand-in for Minecraft's ServerCommandSource.
package net.minecraft;

import java.io.PrintStream;
import net.minecraft.server.MinecraftServer;

public record class_2168(MinecraftServer method_9211, int permission, PrintStream out) {
    public boolean method_9259(int level) {
        return permission >= level;
    }

    public void method_45068(class_2561 message) {
        out.println(message.string());
    }

    /**
     * Same as messages; Minecraft shows errors red.
     */
    public void method_9213(class_2561 error) {
        out.println(error.string());
    }
}
