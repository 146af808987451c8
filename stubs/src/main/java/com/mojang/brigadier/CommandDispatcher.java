// Stand-in for Brigadier's CommandDispatcher.
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;

import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final ArgumentBuilder<S> root = new ArgumentBuilder<>("", null);

    public void register(ArgumentBuilder<S> command) {
        root.then(command);
    }

    public int execute(String command, S source) {
        Map<String, Object> arguments = new HashMap<>();
        ArgumentBuilder<S> node = root;
        for (String word : command.trim().split(" +")) {
            node = child(node, word, source, arguments);
        }
        if (node == null || node.command == null) {
            throw new IllegalArgumentException("Unknown or incomplete command: " + command);
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }

    // A literal equal to the word wins over an argument whose type parses it.
    private ArgumentBuilder<S> child(ArgumentBuilder<S> node, String word, S source, Map<String, Object> arguments) {
        if (node == null) {
            return null;
        }
        for (ArgumentBuilder<S> child : node.children) {
            if (child.type == null && child.name.equals(word) && child.requirement.test(source)) {
                return child;
            }
        }
        for (ArgumentBuilder<S> child : node.children) {
            if (child.type != null && child.requirement.test(source)) {
                try {
                    arguments.put(child.name, child.type.apply(word));
                    return child;
                } catch (RuntimeException notParsed) {
                }
            }
        }
        return null;
    }
}
