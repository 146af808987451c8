// Stand-in for Minecraft's ServerWorld.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.stream.Collectors;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;

public record class_3218(String name, List<class_1297> entities) {
    public class_3218(String name) {
        this(name, new ArrayList<>());
    }

    public List<class_1297> method_18198(class_1299<?> type, Predicate<class_1297> predicate) {
        return entities.stream().filter(entity -> entity.method_5864() == type && predicate.test(entity)).toList();
    }

    public void summon(String mob, class_1297 owner) {
        class_1297 entity = class_2378.field_11145.method_17966(new class_2960(mob))
                .orElseThrow(() -> new IllegalArgumentException("Unknown mob: " + mob)).method_5883(this);
        if (entity instanceof class_1667 arrow) {
            arrow.owner = owner;
        }
        entities.add(entity);
        entity.world = this;
        ServerEntityEvents.ENTITY_LOAD.forEach(handler -> handler.onLoad(entity, this));
        // Each skeleton shoots one arrow right after loading, with itself as owner, unlike
        // Minecraft, where skeletons shoot only at a target.
        if (entity instanceof class_1613) {
            summon("arrow", entity);
        }
    }

    @Override
    public String toString() {
        return name + ": " + entities.stream().map(entity -> {
            class_1324 attackDamage = entity instanceof class_1309 living ? living.method_5996(class_5134.field_23721) : null;
            Object damage = entity instanceof class_1667 arrow ? arrow.damage : attackDamage == null ? "-" : attackDamage.value();
            return entity.method_5864().path() + " " + damage;
        }).collect(Collectors.joining(", "));
    }
}
