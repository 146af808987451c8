// Stand-in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.Optional;
import java.util.function.Function;

public class DoubleArgumentType {
    public static Function<String, Double> doubleArg(double min) {
        // Values below min throw NoSuchElementException, not Brigadier's CommandSyntaxException.
        return word -> Optional.of(Double.parseDouble(word)).filter(value -> value >= min).orElseThrow();
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return (Double) context.arguments().get(name);
    }
}
