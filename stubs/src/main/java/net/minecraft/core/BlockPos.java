// Stand-in for Minecraft 1.19.2's BlockPos.
package net.minecraft.core;

public class BlockPos extends Vec3i {
    public static final BlockPos ZERO = new BlockPos(0, 0, 0);

    public BlockPos(int x, int y, int z) {
        super(x, y, z);
    }

    public static BlockPos containing(double x, double y, double z) {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    /**
     * This always builds a new position, even for a zero offset, where the game returns this;
     * immutable() here likewise copies where the game's immutable position returns itself.
     */
    public BlockPos offset(int dx, int dy, int dz) {
        return new BlockPos(m_123341_() + dx, m_123342_() + dy, m_123343_() + dz);
    }

    public BlockPos immutable() {
        return new BlockPos(m_123341_(), m_123342_(), m_123343_());
    }

    public BlockPos m_7494_() {
        return offset(0, 1, 0);
    }

    public BlockPos m_6630_(int n) {
        return offset(0, n, 0);
    }

    public BlockPos m_7495_() {
        return offset(0, -1, 0);
    }

    public BlockPos m_122012_() {
        return offset(0, 0, -1);
    }

    public BlockPos m_122019_() {
        return offset(0, 0, 1);
    }

    public BlockPos m_122024_() {
        return offset(-1, 0, 0);
    }

    public BlockPos m_122029_() {
        return offset(1, 0, 0);
    }

    public static class MutableBlockPos extends BlockPos {
        public MutableBlockPos() {
            super(0, 0, 0);
        }

        public MutableBlockPos m_122178_(int x, int y, int z) {
            setCoordinates(x, y, z);
            return this;
        }
    }
}
