// Stand-in for Minecraft's ServerLevel, which serves as its own entity getter.
package net.minecraft.server.level;

import java.util.List;
import java.util.stream.Collectors;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.dedicated.DedicatedServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.registries.ForgeRegistries;

public record ServerLevel(DedicatedServer m_142572_, String name, List<Entity> m_142273_) {
    public ServerLevel m_142646_() {
        return this;
    }

    public boolean m_5776_() {
        return false;
    }

    public void summon(String mob) throws ReflectiveOperationException {
        var type = ForgeRegistries.ENTITIES.getValue(new ResourceLocation(mob));
        if (type == null) {
            throw new IllegalArgumentException("Unknown mob: " + mob);
        }
        // Every mob becomes a plain LivingEntity here, where Minecraft builds the type's own
        // entity class.
        Entity entity = new LivingEntity(type);
        m_142273_.add(entity);
        MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this));
    }

    @Override
    public String toString() {
        return name + ": " + m_142273_.stream().map(entity -> {
            var attackDamage = ((LivingEntity) entity).m_21051_(Attributes.f_22281_);
            return entity.m_6095_().path() + " " + (attackDamage == null ? "-" : attackDamage.m_22115_());
        }).collect(Collectors.joining(", "));
    }
}
