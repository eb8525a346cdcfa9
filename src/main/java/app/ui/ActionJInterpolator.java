package app.ui;

public final class ActionJInterpolator implements EasingInterpolator {
    ActionJInterpolator() {
    }

    /** Circular ease-in, 1 - sqrt(1 - t^2): 0.5 gives about 0.134. */
    @Override
    public float getInterpolation(float input) {
        return 1f - (float) Math.sqrt(1f - input * input);
    }
}
