/*
 * Drives the Goliath beetle's saddling and riding through player interaction, and the breeding of
 * several bugs through feeding. Each test builds its own level from Bugs, spawns mobs and players
 * at fixed spots, and asserts on entity state, positions, played sounds and the level's entity
 * list. Food is only ever given through feed, which puts the stack in the player's main hand,
 * interacts, and reports whether the animal is now in love.
 */
package com.jalvadex.bunchobugs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.custom.GoliathBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;
import com.jalvadex.bunchobugs.item.ModItems;

import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.Vec3;

import org.junit.jupiter.api.Test;

/** Riding the Goliath beetle, and breeding. */
class RidingBreedingTest {
    @Test
    void aPlayerSaddlesRidesAndSteersAGoliathBeetle() {
        ServerLevel level = Bugs.level();
        GoliathBeetleEntity beetle = Bugs.add(level, ModEntityTypes.GOLIATH_BEETLE.get(), 0.5, 0.5);
        Player player = Bugs.add(level, EntityType.PLAYER, 2.5, 0.5);
        ItemStack saddle = new ItemStack(Items.f_42450_);
        player.setItemInHand(InteractionHand.MAIN_HAND, saddle);
        // With a saddle in hand, the first interact saddles the beetle, uses up the one-item stack
        // and plays the saddle sound; the second interact, now with an empty stack in hand, mounts
        // the player.
        beetle.interact(player, InteractionHand.MAIN_HAND);
        assertTrue(beetle.m_6254_());
        assertTrue(saddle.isEmpty());
        assertTrue(level.getPlayedSounds().contains(SoundEvents.f_12236_));

        beetle.interact(player, InteractionHand.MAIN_HAND);
        assertSame(beetle, player.getVehicle());
        assertSame(player, beetle.m_146895_());
        // Without the stick in either hand there is no controlling passenger, so
        // m_7023_(Vec3.ZERO) must leave z at 0.5.
        assertNull(beetle.m_6688_(), "no stick, no steering");
        beetle.m_7023_(Vec3.ZERO);
        assertEquals(0.5D, beetle.position().f_82481_, 1.0E-9);

        // With the stick in the off hand the rider steers; one step from z 0.5 is expected to end
        // at 0.5 + 0.2 × 0.225 = 0.545.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.FRUIT_BLEND_ON_A_STICK.get()));
        assertSame(player, beetle.m_6688_());
        beetle.m_7023_(Vec3.ZERO);
        assertEquals(0.5D + 0.2D * 0.225D, beetle.position().f_82481_, 1.0E-6, "forward, the way the rider faces");
        // m_6746_ succeeds once and refuses while a boost is running; the boosted step is expected
        // to end at 0.5 + 2.5 × 0.045 = 0.6125.
        assertTrue(beetle.m_6746_());
        assertFalse(beetle.m_6746_(), "already boosting");
        beetle.m_7023_(Vec3.ZERO);
        assertEquals(0.5D + 2.5D * 0.2D * 0.225D, beetle.position().f_82481_, 1.0E-6, "faster while boosting");

        // After m_8127_ the player has no vehicle and is expected at the block position that the
        // beetle's m_20183_().m_122024_() gives.
        player.m_8127_();
        assertNull(player.getVehicle());
        assertEquals(beetle.m_20183_().m_122024_(), player.m_20183_(), "set down on the floor at its side");
    }

    @Test
    void theSaddleIsSavedAndDropsOnDeath() {
        ServerLevel level = Bugs.level();
        GoliathBeetleEntity beetle = Bugs.add(level, ModEntityTypes.GOLIATH_BEETLE.get(), 0.5, 0.5);
        // The saddle must survive a round trip through saveWithoutId and load into a new entity
        // made by m_20615_.
        beetle.m_5853_(null);
        GoliathBeetleEntity loaded = ModEntityTypes.GOLIATH_BEETLE.get().m_20615_(level);
        loaded.load(beetle.saveWithoutId(new CompoundTag()));
        assertTrue(loaded.m_6254_());
        // 100 damage kills the saddled beetle; the drop list must be exactly one saddle, so any
        // other loot item would fail the check.
        beetle.m_6469_(DamageSource.GENERIC, 100.0F);
        List<Item> drops = level.getEntities().stream().filter(ItemEntity.class::isInstance)
                .map(entity -> ((ItemEntity) entity).getItem().m_41720_()).toList();
        assertEquals(List.of(Items.f_42450_), drops);
    }

    @Test
    void aGrubCannotBeSaddledOrRidden() {
        ServerLevel level = Bugs.level();
        GoliathBeetleEntity grub = Bugs.add(level, ModEntityTypes.GOLIATH_BEETLE.get(), 0.5, 0.5);
        grub.setBaby(true);
        Player player = Bugs.add(level, EntityType.PLAYER, 2.5, 0.5);
        ItemStack saddle = new ItemStack(Items.f_42450_);
        player.setItemInHand(InteractionHand.MAIN_HAND, saddle);
        // The saddle interact must leave the grub unsaddled and the stack at a count of 1, and the
        // empty-hand interact must not mount the player.
        grub.interact(player, InteractionHand.MAIN_HAND);
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        grub.interact(player, InteractionHand.MAIN_HAND);
        assertFalse(grub.m_6254_());
        assertEquals(1, saddle.getCount());
        assertNull(player.getVehicle());
    }

    @Test
    void rhinoBeetlesFedApplesBreedABabyButWeevilsGiveNone() {
        ServerLevel level = Bugs.level();
        Player player = Bugs.add(level, EntityType.PLAYER, 3.5, 3.5);
        RhinoBeetleEntity mother = Bugs.add(level, ModEntityTypes.RHINO_BEETLE.get(), 0.5, 0.5);
        RhinoBeetleEntity father = Bugs.add(level, ModEntityTypes.RHINO_BEETLE.get(), 1.5, 0.5);
        ItemStack wheat = new ItemStack(Items.f_42405_);
        // Wheat is refused, so the rhino is not in love; one stack of two apples then feeds both
        // beetles, one apple each, leaving the stack empty.
        assertFalse(feed(player, mother, wheat), "not its food");
        ItemStack apples = new ItemStack(Items.f_42410_, 2);
        assertTrue(feed(player, mother, apples) && feed(player, father, apples));
        assertTrue(apples.isEmpty());
        // The breed call must add exactly one rhino; the third rhino in entity-list order is taken
        // as the new one and must be a baby by m_6162_.
        mother.m_27563_(level, father);
        List<RhinoBeetleEntity> rhinos = level.getEntities().stream().filter(RhinoBeetleEntity.class::isInstance).map(RhinoBeetleEntity.class::cast).toList();
        assertEquals(3, rhinos.size());
        assertTrue(rhinos.get(2).m_6162_());

        WeevilEntity weevil = Bugs.add(level, ModEntityTypes.WEEVIL.get(), -2.5, 0.5);
        WeevilEntity mate = Bugs.add(level, ModEntityTypes.WEEVIL.get(), -3.5, 0.5);
        // Weevils accept wheat and fall in love, yet breeding them must leave the entity count
        // unchanged.
        assertTrue(feed(player, weevil, new ItemStack(Items.f_42405_)) && feed(player, mate, new ItemStack(Items.f_42405_)));
        int before = level.getEntities().size();
        weevil.m_27563_(level, mate);
        assertEquals(before, level.getEntities().size());

        LadybugEntity ladybug = Bugs.add(level, ModEntityTypes.LADYBUG.get(), 4.5, 0.5);
        assertTrue(feed(player, ladybug, new ItemStack(Items.f_41865_)), "ladybugs eat ferns");
        // The mate passed to m_27563_ is never fed; the last entity in the list must be a baby
        // ladybug.
        ladybug.m_27563_(level, Bugs.add(level, ModEntityTypes.LADYBUG.get(), 5.5, 0.5));
        assertTrue(level.getEntities().get(level.getEntities().size() - 1) instanceof LadybugEntity baby && baby.m_6162_());
    }

    /**
     * Replaces whatever is in the main hand, so a shared stack such as the apples shrinks across
     * calls; being in love afterwards counts as the food being accepted.
     */
    private static boolean feed(Player player, Animal animal, ItemStack food) {
        player.setItemInHand(InteractionHand.MAIN_HAND, food);
        animal.interact(player, InteractionHand.MAIN_HAND);
        return animal.isInLove();
    }
}
