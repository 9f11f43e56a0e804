// Stand-in for Minecraft 1.19.2's CreativeModeTab.
package net.minecraft.world.item;

/**
 * Tabs here carry only a name, with no icon or title.
 */
public class CreativeModeTab {
    public static final CreativeModeTab f_40752_ = new CreativeModeTab("transportation");
    public static final CreativeModeTab f_40753_ = new CreativeModeTab("misc");
    public static final CreativeModeTab f_40755_ = new CreativeModeTab("food");
    public static final CreativeModeTab f_40757_ = new CreativeModeTab("combat");
    private final String name;

    private CreativeModeTab(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
