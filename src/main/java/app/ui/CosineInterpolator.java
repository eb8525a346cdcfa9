/*
 * Maps x to 1 − cos(x·π/2): 0→0, 0.5→about 0.29, 1→1, starting slowly.
 */
package app.ui;

public final class CosineInterpolator implements EasingInterpolator {
    CosineInterpolator() {
    }

    @Override
    public float getInterpolation(float input) {
        return (-((float) Math.cos(((double) input) * 1.5707963267948966d))) + 1.0f;
    }
}
