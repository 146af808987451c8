// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class LivingEntity extends Entity {
    private final AttributeInstance attackDamage;

    public LivingEntity(EntityType<?> type) {
        super(type);
        attackDamage = type.attackDamage() == null ? null : new AttributeInstance(type.attackDamage());
    }

    public AttributeInstance m_21051_(String attribute) {
        // Only attack damage resolves here, unlike Minecraft's attribute map.
        return attribute.equals(Attributes.f_22281_) ? attackDamage : null;
    }
}
