// Stand-in for Minecraft 1.19.2's Animal: feeding, love, breeding and the animal spawn rule.
package net.minecraft.world.entity.animal;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public abstract class Animal extends AgeableMob {
    private static final int LOVE_TICKS = 600;
    private int inLove;

    protected Animal(EntityType<? extends Animal> type, Level level) {
        super(type, level);
    }

    /** Grass block under the spot and enough light there. */
    public static boolean m_218104_(EntityType<? extends Animal> type, LevelAccessor level, MobSpawnType spawnType, BlockPos pos, RandomSource random) {
        // Minecraft checks the block below against the animals_spawnable_on tag; this stub accepts
        // only grass.
        return level.m_8055_(pos.m_7495_()).m_60713_(Blocks.GRASS_BLOCK) && level.getRawBrightness(pos, 0) > 8;
    }

    public boolean m_6898_(ItemStack stack) {
        return stack.m_150930_(Items.f_42405_);
    }

    @Override
    protected InteractionResult m_6071_(Player player, InteractionHand hand) {
        ItemStack stack = player.m_21120_(hand);
        if (m_6898_(stack) && !m_6162_() && !isInLove()) {
            // Shrinks even in creative, and nothing here ever counts inLove down, unlike
            // Minecraft.
            stack.shrink(1);
            inLove = LOVE_TICKS;
            return InteractionResult.SUCCESS;
        }
        return super.m_6071_(player, hand);
    }

    public boolean isInLove() {
        return inLove > 0;
    }

    /** The last step of breeding: the child, a baby beside this parent, added to the level. */
    public void m_27563_(ServerLevel level, Animal partner) {
        AgeableMob child = m_142606_(level, partner);
        if (child != null) {
            child.setBaby(true);
            child.setPos(position().f_82479_, position().f_82480_, position().f_82481_);
            level.m_7967_(child);
        }
        inLove = 0;
        partner.inLove = 0;
    }
}
