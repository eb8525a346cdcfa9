/*
 * Keyframe animation over a list holding one keyframe: only the first element is kept, its
 * progress bounds are passed through, and it never runs reversed. isSameProgress remembers the
 * last value it saw, starting from -1, and reports true only when called again with that same
 * value.
 */
package app.ui;

import androidx.annotation.NonNull;

import java.util.List;

public final class SingleKeyframeAnimation<T> implements KeyframeAnimation<T> {
    @NonNull
    private final KeyframeValue<T> keyframe;
    private float lastProgress = -1f;

    SingleKeyframeAnimation(List<? extends KeyframeValue<T>> keyframes) {
        // The list must have at least one element, since get(0) throws on an empty list.
        keyframe = keyframes.get(0);
    }

    @Override
    public boolean isEmpty(float value) {
        return !keyframe.isStatic();
    }

    @NonNull
    @Override
    public KeyframeValue<T> getKeyframe() {
        return keyframe;
    }

    @Override
    public float getStartProgress() {
        return keyframe.getStartProgress();
    }

    @Override
    public float getEndProgress() {
        return keyframe.getEndProgress();
    }

    @Override
    public boolean isSameProgress(float value) {
        if (lastProgress == value) {
            return true;
        }
        lastProgress = value;
        return false;
    }

    @Override
    public boolean isReversed() {
        return false;
    }
}
