package app.ui;

public final class TwoPhaseInterpolator implements EasingInterpolator {
    TwoPhaseInterpolator() {
    }

    /** Bounce ease-in-out: the bounce ease-in for the first half, the bounce ease-out for the second. */
    @Override
    public float getInterpolation(float input) {
        if (input < 0.5f) return ActionRegistry.actionF.getInterpolation(input * 2f) * 0.5f;
        return ActionRegistry.actionK.getInterpolation(input * 2f - 1f) * 0.5f + 0.5f;
    }
}
