// Stand-in for Forge's EntityJoinWorldEvent.
package net.minecraftforge.event.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;

/**
 * Cannot be canceled, unlike Forge's.
 */
public record EntityJoinWorldEvent(Entity getEntity, ServerLevel getWorld) {
}
