/*
 * Exponential ease-in-out. v is doubled; the first half follows 0.5*2^(10(vn-1)) and the second
 * half 0.5*(2-2^(-10(vn-1))), and the two meet at 0.5.
 */
package app.ui;

public final class ExpoEaseInOutInterpolator implements EasingInterpolator {
    ExpoEaseInOutInterpolator() {}

    
    @Override
    public float getInterpolation(final float v) {
        // The formula gives about 0.0005 at 0 and 0.9995 at 1, so both ends are pinned exactly.
        if (v == 0f) {
            return 0f;
        }

        if (v == 1f) {
            return 1f;
        }

        final float vn = v / 0.5f;

        return ((vn < 1f) ? (float) Math.pow(2f, 10f * (vn - 1f))
                : 2f - (float) Math.pow(2f, -10f * (vn - 1f))) * 0.5f;
    }
}
