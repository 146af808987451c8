// Stand-in for Brigadier's StringArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public class StringArgumentType {
    public static Function<String, String> word() {
        // Accepts any characters, unlike Brigadier's word().
        return Function.identity();
    }

    public static String getString(CommandContext<?> context, String name) {
        return (String) context.arguments().get(name);
    }
}
