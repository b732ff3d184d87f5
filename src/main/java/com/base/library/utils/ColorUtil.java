/*
 * Linearly blends two ARGB colours, channel by channel.
 */
package com.base.library.utils;

public class ColorUtil {

    /**
     * ARGB colour between fromColor (fraction 0) and toColor (fraction 1).
     */
    public static int colorChange(int fromColor, int toColor, float fraction) {
        // The fraction is clamped, so 1.5 acts as 1 and -0.2 as 0.
        fraction = Math.max(0f, Math.min(1f, fraction));
        // The unsigned shift keeps alpha at 0 to 255; a signed shift would give a negative alpha
        // for opaque colours.
        int a = mix(fromColor >>> 24, toColor >>> 24, fraction);
        int r = mix((fromColor >> 16) & 0xff, (toColor >> 16) & 0xff, fraction);
        int g = mix((fromColor >> 8) & 0xff, (toColor >> 8) & 0xff, fraction);
        int b = mix(fromColor & 0xff, toColor & 0xff, fraction);
        return (a << 24) | (r << 16) | (g << 8) | b;
    }

    private static int mix(int from, int to, float fraction) {
        // Rounds to the nearest value; for example mix(0, 255, 0.5) gives 128.
        return Math.round(from + (to - from) * fraction);
    }
}
