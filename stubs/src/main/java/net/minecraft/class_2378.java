// Stand-in for Minecraft's Registry.
package net.minecraft;

import java.util.List;
import java.util.Optional;

public record class_2378(List<class_1299<?>> types) {
    /**
     * Only four types; other ids, valid in Minecraft, find nothing.
     */
    public static final class_2378 field_11145 = new class_2378(List.of(
            new class_1299<>("zombie", type -> new class_1309(type, 3.0)),
            new class_1299<>("skeleton", class_1613::new),
            new class_1299<>("pig", type -> new class_1309(type, null)),
            new class_1299<>("arrow", class_1667::new)));

    public class_2960 method_10221(class_1299<?> type) {
        return new class_2960(type.path());
    }

    public Optional<class_1299<?>> method_17966(class_2960 id) {
        return types.stream().filter(type -> method_10221(type).equals(id)).findFirst();
    }
}
