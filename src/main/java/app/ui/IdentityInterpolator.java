package app.ui;

public final class IdentityInterpolator implements TimeInterpolator2 {
    IdentityInterpolator() {}

    
    @Override
    public float getInterpolation(final float v) {
        // Linear: the output equals the input, so progress tracks elapsed time directly.
        return v;
    }
}
