/*
 * Fixed KeyframeAnimation: it reports itself enabled over the range 0 to 1 and canSeekTo always
 * answers false, while getStream and seekTo throw IllegalStateException, so a caller must not call
 * those two on it.
 */
package app.ui;

public final class NoOpSource<T> implements KeyframeAnimation<T> {

    NoOpSource() {
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    @Override
    public float getMinValue() {
        return 0f;
    }

    @Override
    public float getMaxValue() {
        return 1f;
    }

    @Override
    public boolean canSeekTo(float progress) {
        return false;
    }

    @Override
    public KeyframeValue<T> getStream() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean seekTo(float progress) {
        throw new IllegalStateException("not implemented");
    }
}
