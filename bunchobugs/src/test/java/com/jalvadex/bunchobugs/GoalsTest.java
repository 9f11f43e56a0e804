/*
 * Checks bug behaviour by driving selectors by hand rather than running the world. Each test
 * builds a fresh grass-floored level, adds mobs, then advances a goal selector with tick or a
 * target selector through targetOf. It inspects the level's blocks, played sounds, sent particles
 * and mob targets. avoided reads which classes a mob flees from the AvoidEntityGoals in its goal
 * selector. The exact tick counts and positions carry the expectations, so moving a mob or
 * changing a goal timer can shift a test's outcome.
 */
package com.jalvadex.bunchobugs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.custom.AphidEntity;
import com.jalvadex.bunchobugs.entity.custom.HerculesBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.LadybugEntity;
import com.jalvadex.bunchobugs.entity.custom.PrayingMantisEntity;
import com.jalvadex.bunchobugs.entity.custom.RhinoBeetleEntity;
import com.jalvadex.bunchobugs.entity.custom.WeevilEntity;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.animal.frog.Frog;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.ai.goal.AvoidEntityGoal;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

/** Hunting and fleeing, weevils eating hay, beetles guarding their young, rhino anger. */
class GoalsTest {
    /**
     * Sits at y 63, the floor height, so it replaces the floor block right under a weevil added at
     * 0.5, 0.5.
     */
    private static final BlockPos HAY = new BlockPos(0, 63, 0);

    @Test
    void aWeevilOnHayEatsItAfterItsDelay() {
        ServerLevel level = Bugs.level();
        level.setBlockAndUpdate(HAY, Blocks.f_50335_.defaultBlockState());
        WeevilEntity weevil = Bugs.add(level, ModEntityTypes.WEEVIL.get(), 0.5, 0.5);
        // The hay survives 61 ticks and is gone after the 62nd, which pins the eating delay to
        // exactly 62 selector ticks.
        tick(weevil.getGoalSelector(), 61);
        assertTrue(level.m_8055_(HAY).m_60713_(Blocks.f_50335_), "still working on it");
        tick(weevil.getGoalSelector(), 1);
        assertTrue(level.m_8055_(HAY).m_60795_());
        // The first sound only has to appear somewhere, but f_12465_ must be the very last sound
        // played, so the goal's sound order matters.
        assertTrue(level.getPlayedSounds().contains(SoundEvents.f_11912_));
        assertEquals(SoundEvents.f_12465_, level.getPlayedSounds().get(level.getPlayedSounds().size() - 1));
        // Particles are reduced to a set of types, so counts don't matter, but no third type may
        // be sent.
        Set<Object> particles = level.getSentParticles().stream().map(ParticleOptions::getType).collect(Collectors.toSet());
        assertEquals(Set.of(ParticleTypes.f_123752_, ParticleTypes.f_123759_), particles);
        assertEquals(0.3D, weevil.m_20184_().f_82480_, "bobbing up on odd ticks");
    }

    @Test
    void withoutMobGriefingAWeevilLeavesHayAlone() {
        ServerLevel level = Bugs.level();
        level.setBlockAndUpdate(HAY, Blocks.f_50335_.defaultBlockState());
        level.setMobGriefing(false);
        WeevilEntity weevil = Bugs.add(level, ModEntityTypes.WEEVIL.get(), 0.5, 0.5);
        tick(weevil.getGoalSelector(), 200);
        assertTrue(level.m_8055_(HAY).m_60713_(Blocks.f_50335_));
        // No sound at all may play over 200 ticks, so the goal must not even start when griefing
        // is off.
        assertTrue(level.getPlayedSounds().isEmpty());
    }

    @Test
    void aWeevilWalksToHayWithRoomAboveIt() {
        ServerLevel level = Bugs.level();
        level.setBlockAndUpdate(new BlockPos(5, 63, 0), Blocks.f_50335_.defaultBlockState());
        level.setBlockAndUpdate(new BlockPos(-2, 63, 0), Blocks.f_50335_.defaultBlockState());
        // The block at y 65 leaves only one air block above the hay at -2. At 2.5 blocks away this
        // hay is nearer than the open one at x 5, which is 4.5 away, yet the weevil must pass it
        // by.
        level.setBlockAndUpdate(new BlockPos(-2, 65, 0), Blocks.GRASS_BLOCK.defaultBlockState());
        WeevilEntity weevil = Bugs.add(level, ModEntityTypes.WEEVIL.get(), 0.5, 0.5);
        tick(weevil.getGoalSelector(), 200);
        assertTrue(level.m_8055_(new BlockPos(5, 63, 0)).m_60795_());
        assertTrue(level.m_8055_(new BlockPos(-2, 63, 0)).m_60713_(Blocks.f_50335_), "a covered block is no target");
    }

    @Test
    void huntersTargetTheirPreyAndPreyFlees() {
        ServerLevel level = Bugs.level();
        LadybugEntity ladybug = Bugs.add(level, ModEntityTypes.LADYBUG.get(), 0.5, 0.5);
        AphidEntity aphid = Bugs.add(level, ModEntityTypes.APHID.get(), 3.5, 0.5);
        // The aphid stands 3 blocks from the ladybug.
        assertSame(aphid, targetOf(ladybug));

        // A second level keeps the ladybug and aphid from taking part in the mantis checks.
        ServerLevel other = Bugs.level();
        PrayingMantisEntity mantis = Bugs.add(other, ModEntityTypes.PRAYING_MANTIS.get(), 0.5, 0.5);
        Bugs.add(other, ModEntityTypes.RHINO_BEETLE.get(), 2.5, 0.5);
        // The rhino beetle is nearer, at 2 blocks, than the weevil added next at 4, so the target
        // choice has to rest on kind and not distance.
        assertNull(targetOf(mantis), "a rhino beetle is no prey");
        WeevilEntity weevil = Bugs.add(other, ModEntityTypes.WEEVIL.get(), 4.5, 0.5);
        assertSame(weevil, targetOf(mantis));

        // These are exact sets, so adding or dropping an avoid goal on any of these mobs breaks
        // the test.
        assertEquals(Set.of(LadybugEntity.class, Player.class, PrayingMantisEntity.class, Frog.class), avoided(aphid));
        assertEquals(Set.of(PrayingMantisEntity.class), avoided(weevil));
        assertEquals(Set.of(Player.class, PrayingMantisEntity.class), avoided(ladybug));
    }

    @Test
    void anAdultBeetleGuardsItsYoungFromPlayers() {
        ServerLevel level = Bugs.level();
        RhinoBeetleEntity adult = Bugs.add(level, ModEntityTypes.RHINO_BEETLE.get(), 0.5, 0.5);
        Player player = Bugs.add(level, EntityType.PLAYER, 4.5, 0.5);
        assertNull(targetOf(adult), "no young to guard");
        RhinoBeetleEntity baby = Bugs.add(level, ModEntityTypes.RHINO_BEETLE.get(), 1.5, 1.5);
        baby.setBaby(true);
        // The same player at 4 blocks becomes a target only once a baby stands nearby.
        assertSame(player, targetOf(adult));
        // Allows a null target or any other entity, as long as the baby does not go after the
        // player.
        assertNotSame(player, targetOf(baby));
        assertTrue(avoided(adult).contains(RhinoBeetleEntity.class));
    }

    @Test
    void adultBeetlesFightAdultsOfTheirKindButNotBabies() {
        ServerLevel level = Bugs.level();
        HerculesBeetleEntity adult = Bugs.add(level, ModEntityTypes.HERCULES_BEETLE.get(), 0.5, 0.5);
        HerculesBeetleEntity baby = Bugs.add(level, ModEntityTypes.HERCULES_BEETLE.get(), 2.5, 0.5);
        baby.setBaby(true);
        // The baby at 2 blocks draws no attack even after 200 target ticks.
        assertNull(targetOf(adult));
        HerculesBeetleEntity rival = Bugs.add(level, ModEntityTypes.HERCULES_BEETLE.get(), 5.5, 0.5);
        // The rival at 5 blocks is picked although the baby is nearer.
        assertSame(rival, targetOf(adult));
    }

    @Test
    void aRhinoBeetleStaysAngryAtItsTargetForTwentyToThirtyNineSeconds() {
        ServerLevel level = Bugs.level();
        RhinoBeetleEntity rhino = Bugs.add(level, ModEntityTypes.RHINO_BEETLE.get(), 0.5, 0.5);
        assertEquals(0, rhino.m_6784_());
        Set<Integer> drawn = new HashSet<>();
        for (int i = 0; i < 200; i++) {
            rhino.m_6825_();
            drawn.add(rhino.m_6784_());
        }
        // 400 to 780 ticks is 20 to 39 seconds at 20 ticks a second. With 200 draws, more than one
        // distinct value shows that the duration is random and not fixed.
        assertTrue(drawn.stream().allMatch(ticks -> ticks >= 400 && ticks <= 780), drawn.toString());
        assertTrue(drawn.size() > 1);
        Player foe = Bugs.add(level, EntityType.PLAYER, 3.5, 0.5);
        Player bystander = Bugs.add(level, EntityType.PLAYER, 2.5, 2.5);
        assertNull(targetOf(rhino), "not angry yet");
        // The bystander at 2.5, 2.5 is about 2.83 blocks away and so nearer than the foe at 3, yet
        // only the foe becomes the target.
        rhino.m_6925_(foe.getUUID());
        assertTrue(rhino.m_21674_(foe));
        assertFalse(rhino.m_21674_(bystander));
        assertSame(foe, targetOf(rhino));
    }

    /**
     * Calls only the given selector, times calls in a row.
     */
    private static void tick(GoalSelector selector, int times) {
        for (int i = 0; i < times; i++) {
            selector.m_25373_();
        }
    }

    /** The mob's target after its target goals have had 200 ticks to pick one. */
    private static LivingEntity targetOf(Mob mob) {
        // Stops as soon as a target appears, so a later call on a mob that keeps its target
        // returns at once. It returns null after 200 empty passes.
        for (int i = 0; i < 200 && mob.m_5448_() == null; i++) {
            mob.getTargetSelector().m_25373_();
        }
        return mob.m_5448_();
    }

    /**
     * Goals of any other kind are ignored, and two goals fleeing the same class count once.
     */
    private static Set<Class<?>> avoided(Mob mob) {
        return mob.getGoalSelector().getAvailableGoals().stream().filter(goal -> goal.getGoal() instanceof AvoidEntityGoal<?>)
                .map(goal -> ((AvoidEntityGoal<?>) goal.getGoal()).avoidClass).collect(Collectors.toSet());
    }
}
