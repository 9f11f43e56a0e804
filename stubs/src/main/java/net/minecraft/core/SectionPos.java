// Stand-in for Minecraft 1.19.2's SectionPos.
package net.minecraft.core;

public class SectionPos {
    public static int m_123171_(int blockCoord) {
        return blockCoord >> 4;
    }
}
