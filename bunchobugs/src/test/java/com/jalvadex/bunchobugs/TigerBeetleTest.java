/*
 * Checks in one pass that the tiger beetle has what the other bugs have: a natural spawn
 * placement, attributes, goals, no offspring, a renderer, and its own hurt and death sounds.
 */
package com.jalvadex.bunchobugs;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.jalvadex.bunchobugs.entity.ModEntityTypes;
import com.jalvadex.bunchobugs.entity.client.TigerBeetleRenderer;
import com.jalvadex.bunchobugs.entity.custom.TigerBeetleEntity;
import com.jalvadex.bunchobugs.sound.ModSounds;

import java.util.List;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRenderers;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.block.Blocks;

import org.junit.jupiter.api.Test;

/** The tiger beetle lives like its siblings. */
class TigerBeetleTest {
    @Test
    void aTigerBeetleSpawnsWandersCriesAndIsDrawn() {
        ServerLevel level = Bugs.level();
        BlockPos spot = new BlockPos(0, 64, 0);
        // A block is placed at the spot first, so the tiger beetle's natural spawn rule has a
        // block to accept.
        level.setBlockAndUpdate(spot, Blocks.f_50034_.defaultBlockState());
        assertTrue(SpawnPlacements.m_217074_(ModEntityTypes.TIGER_BEETLE.get(), level, MobSpawnType.NATURAL, spot, level.f_46441_));
        TigerBeetleEntity beetle = Bugs.add(level, ModEntityTypes.TIGER_BEETLE.get(), 0.5, 0.5);
        // Health 12 and 0.3 for the f_22279_ attribute are the values its attribute supplier must
        // give, and exactly four goals must be registered.
        assertEquals(12.0F, beetle.getHealth());
        assertEquals(0.3D, beetle.m_21133_(Attributes.f_22279_), 1.0E-6);
        assertEquals(4, beetle.getGoalSelector().getAvailableGoals().size());
        // m_142606_ must give null, so pairing two tiger beetles yields no young.
        assertNull(beetle.m_142606_(level, beetle), "no young");
        assertInstanceOf(TigerBeetleRenderer.class, EntityRenderers.createEntityRenderers(new EntityRendererProvider.Context()).get(beetle.getType()));
        // From 12 health, 2 damage only hurts and 20 more kills, so the played sounds must be
        // exactly the hurt sound and then the death sound.
        beetle.m_6469_(DamageSource.GENERIC, 2.0F);
        beetle.m_6469_(DamageSource.GENERIC, 20.0F);
        assertEquals(List.of(ModSounds.TIGER_BEETLE_HURT.get(), ModSounds.TIGER_BEETLE_DEATH.get()), level.getPlayedSounds());
    }
}
