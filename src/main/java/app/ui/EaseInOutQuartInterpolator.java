/*
 * Quartic ease-in-out: the result is 8t^4 for t below 0.5 and 1 - 8(t-1)^4 from 0.5 up. For
 * example, 0.25 gives 0.5*0.5^4 = 0.03125, 0.5 gives 0.5, and 1 gives 1.
 */
package app.ui;

public final class EaseInOutQuartInterpolator implements EasingInterpolator {
    EaseInOutQuartInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        float f = input / 0.5F;
        if (f < 1.0F)
            return 0.5F * f * f * f * f;
        f -= 2.0F;
        return -0.5F * (f * f * f * f - 2.0F);
    }
}
