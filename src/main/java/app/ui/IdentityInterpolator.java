/*
 * Linear easing that returns its input unchanged, so progress equals time.
 */
package app.ui;

public final class IdentityInterpolator implements EasingInterpolator {
    IdentityInterpolator() {}

    
    @Override
    public float getInterpolation(final float v) {
        return v;
    }
}
