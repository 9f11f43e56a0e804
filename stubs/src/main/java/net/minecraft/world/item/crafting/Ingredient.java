// Stand-in for Minecraft 1.19.2's Ingredient: a set of items a stack may be.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import javax.annotation.Nullable;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Ingredient implements Predicate<ItemStack> {
    private final List<Item> items;

    private Ingredient(List<Item> items) {
        this.items = items;
    }

    public static Ingredient m_43929_(ItemLike... items) {
        return new Ingredient(Arrays.stream(items).map(ItemLike::asItem).toList());
    }

    @Override
    public boolean test(@Nullable ItemStack stack) {
        // An ingredient of no items matches nothing here; the game's matches an empty stack.
        return stack != null && !stack.isEmpty() && items.contains(stack.m_41720_());
    }
}
