// Stand-in for Minecraft's EntityType.
package net.minecraft;

import java.util.function.Function;

public record class_1299<T extends class_1297>(String path, Function<class_1299<T>, T> factory) {
    /**
     * The world is ignored here; Minecraft hands it to the new entity.
     */
    public T method_5883(class_3218 world) {
        return factory.apply(this);
    }
}
