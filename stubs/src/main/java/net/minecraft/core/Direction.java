// Stand-in for Minecraft 1.19.2's Direction: the six faces of a block.
package net.minecraft.core;

public enum Direction {
    DOWN(Axis.Y, 0, 0),
    UP(Axis.Y, 0, 0),
    NORTH(Axis.Z, 0, -1),
    SOUTH(Axis.Z, 0, 1),
    WEST(Axis.X, -1, 0),
    EAST(Axis.X, 1, 0);

    private final Axis axis;
    private final int stepX;
    private final int stepZ;

    Direction(Axis axis, int stepX, int stepZ) {
        this.axis = axis;
        this.stepX = stepX;
        this.stepZ = stepZ;
    }

    public Axis m_122434_() {
        return axis;
    }

    public int getStepX() {
        return stepX;
    }

    public int getStepZ() {
        return stepZ;
    }

    /** The horizontal direction a yaw faces: 0 is south, 90 west, 180 north, 270 east. */
    public static Direction fromYRot(double yRot) {
        Direction[] byQuarter = {SOUTH, WEST, NORTH, EAST};
        return byQuarter[(int) Math.floorMod(Math.round(yRot / 90.0), 4L)];
    }

    public Direction getClockWise() {
        return switch (this) {
            case NORTH -> EAST;
            case EAST -> SOUTH;
            case SOUTH -> WEST;
            case WEST -> NORTH;
            // UP and DOWN come back unchanged here, where the game throws IllegalStateException
            // for them.
            default -> this;
        };
    }

    public enum Axis {
        X, Y, Z
    }
}
