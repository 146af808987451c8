/*
 * Keeps per-entity-type overrides of a living entity's attack-damage attribute (the attribute held
 * in attackDamage) and applies them both to entities already in the levels and to ones that join
 * later. Two static maps are shared by the join handler and the "mobdamage" command handlers. The
 * join handler records the first base value it sees for each type and applies any override. The
 * commands add or remove overrides and push the new value to existing entities through
 * updateEntities. A reset falls back to 0.0 for a type that has never had an entity join since the
 * maps were filled.
 */
package com.syberio;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.DoubleArgumentType;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod("pickleakinm4")
public class PickleAkinM4 {
    public static final String MODID = "pickleakinm4";
    /**
     * Holds the first base value read for each type, filled only by onEntityJoinWorld and never
     * cleared, so it stays fixed for the life of the class.
     */
    private static final Map<EntityType<?>, Double> defaultDamages = new HashMap<>();
    /**
     * Holds the active overrides: "set" adds entries, and the reset commands remove them.
     */
    private static final Map<EntityType<?>, Double> customDamages = new HashMap<>();

    public PickleAkinM4() {
        // Registers this instance so its non-static @SubscribeEvent methods receive events.
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onEntityJoinWorld(EntityJoinWorldEvent event) {
        // Leaves the event untouched whenever the joining world's m_5776_() returns true.
        if (event.getWorld().m_5776_()) return;
        if (!(event.getEntity() instanceof LivingEntity entity)) return;

        EntityType<?> type = entity.m_6095_();
        var attackDamage = entity.m_21051_(Attributes.f_22281_);
        // A null value means the entity type has no such attribute, so it is neither recorded nor
        // overridden.
        if (attackDamage != null) {
            // Remember the base value seen for this type before any override is applied
            if (!defaultDamages.containsKey(type)) {
                defaultDamages.put(type, attackDamage.m_22115_());
            }
            // Runs on every join, so entities created or loaded after a "set" still get the
            // override.
            if (customDamages.containsKey(type)) {
                attackDamage.m_22100_(customDamages.get(type));
            }
        }
    }

    @SubscribeEvent
    public void onRegisterCommands(RegisterCommandsEvent event) {
        CommandDispatcher<CommandSourceStack> dispatcher = event.getDispatcher();
        // Builds "mobdamage set <entity> <damage>", "mobdamage default <entity>" and "mobdamage
        // default all". A source must pass m_6761_(2) to use any of them. The damage argument has
        // a minimum of 0.0, so negative values fail at parse time.
        dispatcher.register(Commands.m_82127_("mobdamage")
                .requires(source -> source.m_6761_(2))
                .then(Commands.m_82127_("set")
                        .then(Commands.m_82129_("entity", ResourceLocationArgument.m_106984_())
                                .then(Commands.m_82129_("damage", DoubleArgumentType.doubleArg(0.0))
                                        .executes(context -> {
                                            ResourceLocation entityId = ResourceLocationArgument.m_107011_(context, "entity");
                                            EntityType<?> entityType = ForgeRegistries.ENTITIES.getValue(entityId);
                                            // An id with no registered type is reported, and the
                                            // return of 0 tells Brigadier the command failed.
                                            if (entityType == null) {
                                                context.getSource().m_81352_(new TextComponent("Invalid entity type: " + entityId));
                                                return 0;
                                            }
                                            double damage = DoubleArgumentType.getDouble(context, "damage");
                                            // The override is stored before existing entities are
                                            // updated, so later joins also receive it.
                                            customDamages.put(entityType, damage);
                                            updateEntities(context.getSource().m_81372_(), entityType, damage);
                                            context.getSource().m_81354_(new TextComponent("Set damage for " + entityType.m_20675_() + " to " + damage), true);
                                            return 1;
                                        }))))
                .then(Commands.m_82127_("default")
                        .then(Commands.m_82129_("entity", ResourceLocationArgument.m_106984_())
                                .executes(context -> {
                                    ResourceLocation entityId = ResourceLocationArgument.m_107011_(context, "entity");
                                    EntityType<?> entityType = ForgeRegistries.ENTITIES.getValue(entityId);
                                    if (entityType == null) {
                                        context.getSource().m_81352_(new TextComponent("Invalid entity type: " + entityId));
                                        return 0;
                                    }
                                    if (customDamages.containsKey(entityType)) {
                                        // For example, if zombies joined with a recorded base of
                                        // 3.0, they are reset to 3.0. With no recorded value they
                                        // are set to 0.0.
                                        double defaultDamage = defaultDamages.getOrDefault(entityType, 0.0);
                                        customDamages.remove(entityType);
                                        updateEntities(context.getSource().m_81372_(), entityType, defaultDamage);
                                        context.getSource().m_81354_(new TextComponent("Reset damage for " + entityType.m_20675_() + " to default"), true);
                                    } else {
                                        context.getSource().m_81352_(new TextComponent("No custom damage set for " + entityType.m_20675_()));
                                        return 0;
                                    }
                                    return 1;
                                }))
                        .then(Commands.m_82127_("all")
                                .executes(context -> {
                                    // Only types that currently have an override are pushed back
                                    // to their recorded value.
                                    for (EntityType<?> entityType : customDamages.keySet()) {
                                        double defaultDamage = defaultDamages.getOrDefault(entityType, 0.0);
                                        updateEntities(context.getSource().m_81372_(), entityType, defaultDamage);
                                    }
                                    // Clearing happens after the loop because removing keys while
                                    // iterating keySet() would throw
                                    // ConcurrentModificationException.
                                    customDamages.clear();
                                    context.getSource().m_81354_(new TextComponent("Reset damage for all mobs to default"), true);
                                    return 1;
                                }))));
    }

    /**
     * Walks every ServerLevel returned by level.m_142572_().m_129785_(), not only the command
     * source's level, and writes damage to each matching living entity's attribute.
     */
    private void updateEntities(ServerLevel level, EntityType<?> entityType, double damage) {
        for (ServerLevel world : level.m_142572_().m_129785_()) {
            for (var entity : world.m_142646_().m_142273_()) {
                // EntityType instances are registry singletons, so comparing them with == finds
                // every entity of the type.
                if (entity.m_6095_() == entityType && entity instanceof LivingEntity living) {
                    var attr = living.m_21051_(Attributes.f_22281_);
                    if (attr != null) {
                        attr.m_22100_(damage);
                    }
                }
            }
        }
    }
}
