package com.jalvadex.bunchobugs;

import host.Launcher;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.Blocks;

/** The mod loaded through the host launcher, and a level with a grass-block floor at y 63. */
final class Bugs {
    private Bugs() {
    }

    static ServerLevel level() {
        Launcher.load();
        ServerLevel level = new ServerLevel();
        for (int x = -8; x <= 8; x++) {
            for (int z = -8; z <= 8; z++) {
                level.setBlockAndUpdate(new BlockPos(x, 63, z), Blocks.GRASS_BLOCK.defaultBlockState());
            }
        }
        return level;
    }

    /** A new entity of the type standing on the floor at x, z, added to the level. */
    static <T extends Entity> T add(ServerLevel level, EntityType<T> type, double x, double z) {
        T entity = type.m_20615_(level);
        entity.setPos(x, 64, z);
        level.m_7967_(entity);
        return entity;
    }
}
