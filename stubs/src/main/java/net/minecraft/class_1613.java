// Stand-in for Minecraft's SkeletonEntity.
package net.minecraft;

public class class_1613 extends class_1309 {
    public class_1613(class_1299<?> type) {
        super(type, 2.0);
    }
}
