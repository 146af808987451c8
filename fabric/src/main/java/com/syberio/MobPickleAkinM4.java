/*
 * Lets operators override how much damage each vanilla mob deals, through a mobdamage command with
 * set, default <mob> and default all branches. Overrides live in a static map keyed by full
 * registry id. The command handlers update that map and at once rewrite a modifier on matching
 * mobs already loaded in every server world, while an entity-load listener applies the map to mobs
 * and skeleton arrows as they appear. One fixed UUID marks the modifier, so each rewrite removes
 * the old one before adding a new one sized as requested damage minus the mob's base value.
 */
package com.syberio;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.arguments.StringArgumentType;

import java.util.HashMap;
import java.util.UUID;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerEntityEvents;
import net.minecraft.class_1299;
import net.minecraft.class_1309;
import net.minecraft.class_1322;
import net.minecraft.class_1324;
import net.minecraft.class_1613;
import net.minecraft.class_1667;
import net.minecraft.class_2168;
import net.minecraft.class_2170;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_3218;
import net.minecraft.class_5134;
import net.minecraft.class_7157;
import net.minecraft.server.MinecraftServer;

public class MobPickleAkinM4 implements ModInitializer {
    /**
     * Keys are full ids such as "minecraft:zombie", matching both identifier.toString() in the
     * command handlers and the registry id built in the load listener; values are the requested
     * damage.
     */
    private static final HashMap<String, Double> customDamageMap = new HashMap<>();
    /**
     * Removing by this id before every add keeps repeated set commands from stacking modifiers on
     * the same mob.
     */
    private static final UUID DAMAGE_MODIFIER_UUID = UUID.fromString("f1c2b3d4-5e6f-7890-abcd-ef1234567890");

    @Override
    public void onInitialize() {
        CommandRegistrationCallback.EVENT.register(this::registerCommands);
        // Covers entities loaded after a command has run; mobs already in the world are rewritten
        // by applyDamageToExistingMobs instead.
        ServerEntityEvents.ENTITY_LOAD.register((entity, world) -> {
            // Skeletons deal damage through their arrows, so the arrow damage is set instead of the attribute
            if (entity instanceof class_1667 arrow && arrow.method_24921() instanceof class_1613) {
                String mobId = "minecraft:skeleton";
                if (customDamageMap.containsKey(mobId)) {
                    // The stored value replaces the arrow's damage outright rather than being
                    // added as a difference from a base.
                    arrow.method_7438(customDamageMap.get(mobId));
                }
            }
            if (entity instanceof class_1309 livingEntity) {
                String mobId = class_2378.field_11145.method_10221(livingEntity.method_5864()).toString();
                // Skeletons are excluded here because their override is applied through their
                // arrows above.
                if (customDamageMap.containsKey(mobId) && !mobId.equals("minecraft:skeleton")) {
                    class_1324 attribute = livingEntity.method_5996(class_5134.field_23721);
                    if (attribute != null) {
                        attribute.method_6200(DAMAGE_MODIFIER_UUID);
                        double damage = customDamageMap.get(mobId);
                        if (damage > 0) {
                            // The amount is requested minus base, e.g. base 3.0 and requested 5
                            // gives 2.0; a stored 0 only removes the old modifier, leaving the
                            // base value.
                            attribute.method_26837(new class_1322(DAMAGE_MODIFIER_UUID, "Custom mob damage", damage - attribute.method_6201(), class_1322.class_1323.field_6328));
                        }
                    }
                }
            }
        });
    }

    private void registerCommands(CommandDispatcher<class_2168> dispatcher, class_7157 registryAccess, class_2170.class_5364 environment) {
        // Both branches sit behind a level-2 permission check, and damage must be an integer of at
        // least 0.
        dispatcher.register(class_2170.method_9247("mobdamage")
            .requires(source -> source.method_9259(2))
            .then(class_2170.method_9247("set")
                .then(class_2170.method_9244("mob", StringArgumentType.word())
                    .then(class_2170.method_9244("damage", IntegerArgumentType.integer(0))
                        .executes(context -> {
                            String mob = StringArgumentType.getString(context, "mob");
                            int damage = IntegerArgumentType.getInteger(context, "damage");
                            return setMobDamage(context.getSource(), mob, damage);
                        }))))
            .then(class_2170.method_9247("default")
                .then(class_2170.method_9244("mob", StringArgumentType.word())
                    .executes(context -> {
                        String mob = StringArgumentType.getString(context, "mob");
                        return resetMobDamage(context.getSource(), mob);
                    }))
                .then(class_2170.method_9247("all")
                    .executes(context -> resetAllMobDamage(context.getSource())))));
    }

    private int setMobDamage(class_2168 source, String mobId, int damage) {
        // The word is always put in the minecraft namespace, so "zombie" becomes minecraft:zombie;
        // a name missing from the registry returns 0 with an error message.
        class_2960 identifier = new class_2960("minecraft", mobId);
        class_1299<?> entityType = class_2378.field_11145.method_17966(identifier).orElse(null);
        if (entityType == null) {
            source.method_9213(class_2561.method_43470("Invalid mob type: " + mobId));
            return 0;
        }

        String fullMobId = identifier.toString();
        customDamageMap.put(fullMobId, (double) damage);
        // The short id is passed so the "skeleton" check in applyDamageToExistingMobs matches.
        applyDamageToExistingMobs(source.method_9211(), entityType, damage, mobId);
        source.method_45068(class_2561.method_43470("Set damage for " + mobId + " to " + damage));
        return 1;
    }

    private int resetMobDamage(class_2168 source, String mobId) {
        class_2960 identifier = new class_2960("minecraft", mobId);
        class_1299<?> entityType = class_2378.field_11145.method_17966(identifier).orElse(null);
        if (entityType == null) {
            source.method_9213(class_2561.method_43470("Invalid mob type: " + mobId));
            return 0;
        }

        String fullMobId = identifier.toString();
        customDamageMap.remove(fullMobId);
        // The default from a fresh entity is reapplied, so the modifier amount becomes that
        // default minus the existing mob's base, which is zero when they match.
        applyDamageToExistingMobs(source.method_9211(), entityType, getDefaultDamage(source.method_9211(), entityType, mobId), mobId);
        source.method_45068(class_2561.method_43470("Reset damage for " + mobId + " to default"));
        return 1;
    }

    private int resetAllMobDamage(class_2168 source) {
        // Keys are full ids, so they are parsed with their namespace and cut to the path for the
        // skeleton check and the default lookup.
        for (String mobId : customDamageMap.keySet()) {
            class_2960 identifier = new class_2960(mobId);
            class_1299<?> entityType = class_2378.field_11145.method_17966(identifier).orElse(null);
            if (entityType != null) {
                String shortMobId = identifier.method_12832();
                applyDamageToExistingMobs(source.method_9211(), entityType, getDefaultDamage(source.method_9211(), entityType, shortMobId), shortMobId);
            }
        }
        // Cleared only after the loop, because removing keys while iterating keySet would throw
        // ConcurrentModificationException.
        customDamageMap.clear();
        source.method_45068(class_2561.method_43470("Reset all custom mob damages to default"));
        return 1;
    }

    /**
     * Rewrites the modifier on each living entity of the type in every server world; skeletons are
     * skipped because their damage is set on arrows as those load.
     */
    private void applyDamageToExistingMobs(MinecraftServer server, class_1299<?> entityType, double damage, String mobId) {
        for (class_3218 world : server.method_3738()) {
            world.method_18198(entityType, entity -> entity instanceof class_1309).forEach(entity -> {
                class_1309 livingEntity = (class_1309) entity;
                if (!mobId.equals("skeleton")) {
                    class_1324 attribute = livingEntity.method_5996(class_5134.field_23721);
                    if (attribute != null) {
                        attribute.method_6200(DAMAGE_MODIFIER_UUID);
                        if (damage > 0) {
                            attribute.method_26837(new class_1322(DAMAGE_MODIFIER_UUID, "Custom mob damage", damage - attribute.method_6201(), class_1322.class_1323.field_6328));
                        }
                    }
                }
            });
        }
    }

    private double getDefaultDamage(MinecraftServer server, class_1299<?> entityType, String mobId) {
        try {
            class_3218 world = server.method_30002();
            // Skeletons return 2.0 directly, without creating a temporary entity.
            if (mobId.equals("skeleton")) {
                return 2.0;
            }
            // A temporary entity is created to read its base attack damage
            class_1309 entity = (class_1309) entityType.method_5883(world);
            if (entity == null) return 0.0;
            class_1324 attribute = entity.method_5996(class_5134.field_23721);
            double defaultDamage = (attribute != null) ? attribute.method_6201() : 0.0;
            // Releases the temporary entity once its base value has been read.
            entity.method_31472();
            return defaultDamage;
        } catch (Exception e) {
            return 0.0;
        }
    }
}
