// Stand-in for Fabric API's Event: the handlers registered to it, in order.
package net.fabricmc.fabric.api.event;

import java.util.ArrayList;
import java.util.List;

public record Event<T>(List<T> handlers) {
    public Event() {
        this(new ArrayList<>());
    }

    public void register(T handler) {
        handlers.add(handler);
    }
}
