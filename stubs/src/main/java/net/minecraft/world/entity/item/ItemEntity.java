// Stand-in for Minecraft 1.19.2's ItemEntity: an item stack lying in the level.
package net.minecraft.world.entity.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private ItemStack stack = ItemStack.EMPTY;

    public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
        super(type, level);
    }

    public ItemEntity(Level level, Vec3 at, ItemStack stack) {
        this(EntityType.ITEM, level);
        setPos(at.f_82479_, at.f_82480_, at.f_82481_);
        this.stack = stack;
    }

    public ItemStack getItem() {
        return stack;
    }

    @Override
    protected void m_8097_() {
    }

    /**
     * Neither this nor the next method touches the tag; Minecraft saves and loads the stack and
     * pickup delay there.
     */
    @Override
    protected void m_7378_(CompoundTag tag) {
    }

    @Override
    protected void m_7380_(CompoundTag tag) {
    }
}
