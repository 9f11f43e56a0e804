// Stand-in for Minecraft 1.19.2's SaddleItem: used on a saddleable mob, puts the saddle on it.
package net.minecraft.world.item;

import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Saddleable;
import net.minecraft.world.entity.player.Player;

public class SaddleItem extends Item {
    public SaddleItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResult interactLivingEntity(ItemStack stack, Player player, LivingEntity target, InteractionHand hand) {
        if (target instanceof Saddleable saddleable && target.m_6084_() && !saddleable.m_6254_() && saddleable.m_6741_()) {
            if (!target.f_19853_.f_46443_) {
                saddleable.m_5853_(SoundSource.NEUTRAL);
                // Unlike the game's SaddleItem, no equip game event is sent before the stack
                // shrinks.
                stack.shrink(1);
            }
            return InteractionResult.m_19078_(target.f_19853_.f_46443_);
        }
        return InteractionResult.PASS;
    }
}
