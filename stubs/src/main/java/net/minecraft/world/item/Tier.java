// Stand-in for Minecraft 1.19.2's Tier: the material of a tool.
package net.minecraft.world.item;

import net.minecraft.world.item.crafting.Ingredient;

public interface Tier {
    int getUses();

    float getAttackDamageBonus();

    Ingredient getRepairIngredient();
}
