// Stand-in for Minecraft's CommandSourceStack.
package net.minecraft.commands;

import java.io.PrintStream;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;

public record CommandSourceStack(ServerLevel m_81372_, int permission, PrintStream out) {
    public boolean m_6761_(int level) {
        return permission >= level;
    }

    /**
     * Ignores broadcast; Minecraft uses it to inform operators.
     */
    public void m_81354_(TextComponent message, boolean broadcast) {
        out.println(message.text());
    }

    public void m_81352_(TextComponent error) {
        out.println(error.text());
    }
}
