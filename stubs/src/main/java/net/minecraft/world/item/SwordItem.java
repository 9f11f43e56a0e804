// Stand-in for Minecraft 1.19.2's SwordItem: its damage is its own modifier plus the tier's bonus.
package net.minecraft.world.item;

public class SwordItem extends TieredItem {
    private final float attackDamage;

    public SwordItem(Tier tier, int attackDamageModifier, float attackSpeedModifier, Properties properties) {
        super(tier, properties);
        this.attackDamage = attackDamageModifier + tier.getAttackDamageBonus();
    }

    public float getDamage() {
        return attackDamage;
    }
}
