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
        for (String word : command.split(" ")) {
            node = node == null ? null : node.children.stream()
                    .filter(child -> child.requirement.test(source) && child.accepts(word, arguments)).findFirst().orElse(null);
        }
        // Unmatched words, unmet requirements and bad arguments all end here; Brigadier throws
        // specific CommandSyntaxExceptions.
        if (node == null || node.command == null) {
            throw new IllegalArgumentException("Unknown command: " + command);
        }
        return node.command.applyAsInt(new CommandContext<>(source, arguments));
    }
}
