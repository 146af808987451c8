// Stand-in for Brigadier's literal and argument builders: a node of the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.function.ToIntFunction;

public class ArgumentBuilder<S> {
    private final String name;
    private final Function<String, ?> type;
    final List<ArgumentBuilder<S>> children = new ArrayList<>();
    Predicate<S> requirement = source -> true;
    ToIntFunction<CommandContext<S>> command;

    public ArgumentBuilder(String name, Function<String, ?> type) {
        this.name = name;
        this.type = type;
    }

    public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
        children.add(child.type == null ? 0 : children.size(), child);
        return this;
    }

    public ArgumentBuilder<S> requires(Predicate<S> requirement) {
        this.requirement = requirement;
        return this;
    }

    public ArgumentBuilder<S> executes(ToIntFunction<CommandContext<S>> command) {
        this.command = command;
        return this;
    }

    /**
     * A value that fails to parse just rejects this child, where Brigadier's argument types throw
     * a CommandSyntaxException.
     */
    boolean accepts(String word, Map<String, Object> arguments) {
        if (type == null) {
            return name.equals(word);
        }
        try {
            arguments.put(name, type.apply(word));
            return true;
        } catch (RuntimeException notParsed) {
            return false;
        }
    }
}
