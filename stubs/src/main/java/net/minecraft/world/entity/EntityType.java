// Stand-in for Minecraft's EntityType.
package net.minecraft.world.entity;

public record EntityType<T extends Entity>(String path, Double attackDamage) {
    public String m_20675_() {
        return "entity.minecraft." + path;
    }
}
