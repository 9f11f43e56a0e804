// Stand-in for Minecraft 1.19.2's Items: the vanilla items that the mod and its host use.
package net.minecraft.world.item;

public class Items {
    public static final Item AIR = new Item(new Item.Properties());
    public static final Item f_41865_ = new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
    public static final Item f_42405_ = new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40753_));
    public static final Item f_42410_ = new Item(new Item.Properties().m_41491_(CreativeModeTab.f_40755_));
    public static final Item f_42450_ = new SaddleItem(new Item.Properties().m_41487_(1).m_41491_(CreativeModeTab.f_40752_));
}
