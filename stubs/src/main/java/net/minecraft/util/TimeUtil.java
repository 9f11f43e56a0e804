// Stand-in for Minecraft 1.19.2's TimeUtil.
package net.minecraft.util;

import net.minecraft.util.valueproviders.UniformInt;

public class TimeUtil {
    public static final int TICKS_PER_SECOND = 20;

    public static UniformInt m_145020_(int minSeconds, int maxSeconds) {
        return UniformInt.of(minSeconds * TICKS_PER_SECOND, maxSeconds * TICKS_PER_SECOND);
    }
}
