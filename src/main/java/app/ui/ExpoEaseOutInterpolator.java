/*
 * Exponential ease-out, 1-2^(-10v), with v of 1 pinned to exactly 1 instead of about 0.999.
 */
package app.ui;

public final class ExpoEaseOutInterpolator implements EasingInterpolator {
    ExpoEaseOutInterpolator() {}

    
    @Override
    public float getInterpolation(final float v) {
        return (v == 1f) ? 1f : 1f - (float) Math.pow(2f, -10f * v);
    }
}
