// Stand-in for the bundled chat plugin: null-safe comparisons.
package com.dordavel.channel.plugin.android.util;

import java.util.Objects;

public class CompareUtils {
    public static boolean isSame(Object a, Object b) {
        return a != null && Objects.equals(a, b);
    }

    public static boolean exists(Object value, Object[] candidates) {
        if (value == null || candidates == null) return false;
        for (Object c : candidates) if (value.equals(c)) return true;
        return false;
    }
}
