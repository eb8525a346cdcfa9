/*
 * Exponential ease-in 2^(10(t−1)); t=0 is special-cased to 0 because the formula gives 2^−10,
 * about 0.001.
 */
package app.ui;

public final class EaseInExpoInterpolator implements EasingInterpolator {
    EaseInExpoInterpolator() {}

    @Override
    public float getInterpolation(float input) {
        return input == 0.0F ? 0.0F : (float) Math.pow(2.0D, 10.0F * (input - 1.0F));
    }
}
