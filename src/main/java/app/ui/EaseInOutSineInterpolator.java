/*
 * Sine ease-in-out (1 − cos πt)/2, which gives 0 at t=0, 0.5 at t=0.5 and 1 at t=1.
 */
package app.ui;

public final class EaseInOutSineInterpolator implements EasingInterpolator {
    EaseInOutSineInterpolator() {}

    @Override
    public float getInterpolation(float input) {
        return -0.5F * ((float) Math.cos(3.141592653589793D * input) - 1.0F);
    }
}
