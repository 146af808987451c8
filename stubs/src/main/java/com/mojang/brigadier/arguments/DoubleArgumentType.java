// Stand-in for Brigadier's DoubleArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

import java.util.function.Function;

public class DoubleArgumentType {
    public static Function<String, Double> doubleArg(double min) {
        return word -> {
            double value = Double.parseDouble(word);
            if (value < min) {
                throw new IllegalArgumentException(word + " is below " + min);
            }
            return value;
        };
    }

    public static double getDouble(CommandContext<?> context, String name) {
        return (Double) context.arguments().get(name);
    }
}
