// Stand-in for Minecraft's ArrowEntity.
package net.minecraft;

public class class_1667 extends class_1297 {
    class_1297 owner;
    double damage = 2.0;

    public class_1667(class_1299<?> type) {
        super(type);
    }

    public class_1297 method_24921() {
        return owner;
    }

    public void method_7438(double damage) {
        this.damage = damage;
    }
}
