/*
 * Tracks which keyframe in a fixed list covers the current animation progress, and tells callers
 * when the value must be recomputed. advance moves the current keyframe, findKeyframe searches the
 * list, and isCachedFor remembers the last keyframe and progress pair. The list must hold at least
 * one keyframe.
 */
package app.ui;

import java.util.List;

public final class KeyframeSequence<T> implements KeyframeAnimation<T> {
    private final List<? extends KeyframeValue<T>> keyframes;
    private KeyframeValue<T> cachedKeyframe = null;
    private float cachedProgress = -1f;
    private KeyframeValue<T> currentKeyframe;

    KeyframeSequence(List<? extends KeyframeValue<T>> keyframes) {
        this.keyframes = keyframes;
        // currentKeyframe is still null during this first search, so no keyframe is skipped.
        currentKeyframe = findKeyframe(0f);
    }

    @Override public boolean advance(float progress) {
        if (currentKeyframe.containsProgress(progress)) {
            // Within the same keyframe a change is reported unless it is a hold keyframe.
            return !currentKeyframe.isHold();
        }
        currentKeyframe = findKeyframe(progress);
        return true;
    }

    private KeyframeValue<T> findKeyframe(float progress) {
        KeyframeValue<T> lastKeyframe = keyframes.get(keyframes.size() - 1);
        if (progress >= lastKeyframe.getStartProgress()) {
            return lastKeyframe;
        }
        // The scan runs from the second-to-last keyframe down to index 1 and skips the current
        // one. Anything left unmatched falls back to the first keyframe.
        for (int i = keyframes.size() - 2; i >= 1; i--) {
            KeyframeValue<T> keyframe = keyframes.get(i);
            if (currentKeyframe != keyframe && keyframe.containsProgress(progress)) {
                return keyframe;
            }
        }
        return keyframes.get(0);
    }

    @Override public KeyframeValue<T> getCurrentKeyframe() {
        return currentKeyframe;
    }

    @Override public float getStartProgress() {
        return keyframes.get(0).getStartProgress();
    }

    @Override public float getEndProgress() {
        return keyframes.get(keyframes.size() - 1).getEndProgress();
    }

    @Override public boolean isCachedFor(float progress) {
        // A false result also records the pair, so two calls with the same progress and keyframe
        // return false and then true.
        if (currentKeyframe == cachedKeyframe && cachedProgress == progress) {
            return true;
        }
        cachedKeyframe = currentKeyframe;
        cachedProgress = progress;
        return false;
    }

    @Override public boolean isStatic() {
        return false;
    }
}
