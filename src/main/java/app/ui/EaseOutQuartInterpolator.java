/*
 * Ease-out quartic curve 1-(x-1)^4; for example, 0.5 maps to 0.9375.
 */
package app.ui;

public final class EaseOutQuartInterpolator implements EasingInterpolator {
    EaseOutQuartInterpolator() {
    }

    @Override
    public float getInterpolation(float x) {
        x--;
        return -(x * x * x * x - 1.0f);
    }
}
