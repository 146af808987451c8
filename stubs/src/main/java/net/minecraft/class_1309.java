// Stand-in for Minecraft's LivingEntity.
package net.minecraft;

public class class_1309 extends class_1297 {
    private final class_1324 attackDamage;

    public class_1309(class_1299<?> type, Double attackDamage) {
        super(type);
        this.attackDamage = attackDamage == null ? null : new class_1324(attackDamage);
    }

    public class_1324 method_5996(String attribute) {
        // Only attack damage resolves, unlike Minecraft.
        return attribute.equals(class_5134.field_23721) ? attackDamage : null;
    }
}
