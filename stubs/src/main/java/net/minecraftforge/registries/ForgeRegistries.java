// Stand-in for Forge's ForgeRegistries.
package net.minecraftforge.registries;

import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EntityType;

public class ForgeRegistries {
    /**
     * Only zombie and pig; Forge registers every entity type.
     */
    public static final Registry<EntityType<?>> ENTITIES = new Registry<>(Map.of(
            new ResourceLocation("zombie"), new EntityType<>("zombie", 3.0),
            new ResourceLocation("pig"), new EntityType<>("pig", null)));

    public record Registry<V>(Map<ResourceLocation, V> values) {
        public V getValue(ResourceLocation id) {
            return values.get(id);
        }
    }
}
