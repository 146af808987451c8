// Stand-in for Minecraft's ResourceLocationArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument {
    public static Function<String, ResourceLocation> m_106984_() {
        return ResourceLocation::new;
    }

    /**
     * Missing argument gives null here; Brigadier throws.
     */
    public static ResourceLocation m_107011_(CommandContext<?> context, String name) {
        return (ResourceLocation) context.arguments().get(name);
    }
}
