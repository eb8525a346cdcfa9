package app.ui;

public final class BounceEaseInInterpolator implements EasingInterpolator {
    BounceEaseInInterpolator() {
    }

    /** Bounce ease-in: the bounce ease-out (actionK) mirrored in time and value. */
    @Override
    public float getInterpolation(float input) {
        return 1f - ActionRegistry.actionK.getInterpolation(1f - input);
    }
}
