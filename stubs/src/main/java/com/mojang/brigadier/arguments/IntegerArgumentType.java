// Stand-in for Brigadier's IntegerArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Optional;
import java.util.function.Function;

public class IntegerArgumentType {
    public static Function<String, Integer> integer(int min) {
        // Values below min throw NoSuchElementException, where Brigadier throws
        // CommandSyntaxException.
        return word -> Optional.of(Integer.parseInt(word)).filter(value -> value >= min).orElseThrow();
    }

    public static int getInteger(CommandContext<?> context, String name) {
        return (Integer) context.arguments().get(name);
    }
}
