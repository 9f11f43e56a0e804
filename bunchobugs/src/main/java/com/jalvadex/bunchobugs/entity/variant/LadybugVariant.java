/*
 * Two ladybug looks keyed by integer id; BY_ID sorts them by id so that, with ids 0 and 1, an
 * array index equals the id.
 */
package com.jalvadex.bunchobugs.entity.variant;

import java.util.Arrays;
import java.util.Comparator;

public enum LadybugVariant {
    DEFAULT(0),
    BLACK(1);

    private static final LadybugVariant[] BY_ID = Arrays.stream(values())
            .sorted(Comparator.comparingInt(LadybugVariant::getId))
            .toArray(LadybugVariant[]::new);
    private final int id;

    LadybugVariant(int id) {
        this.id = id;
    }

    public int getId() {
        return this.id;
    }

    @SuppressWarnings("unused")
    public static LadybugVariant byId(int id) {
        // Ids past the end wrap around: byId(3) gives 3 % 2 = 1, so BLACK.
        return BY_ID[id % BY_ID.length];
    }
}
