/*
 * Maps a progress value to a keyframe-derived value. setProgress clamps progress to the keyframes'
 * range and tells the TrimPathSource listeners when the keyframe set reports a change. getValue
 * finds the current keyframe, interpolates within it and has the subclass build the value. The
 * keyframe set is picked once from the list size; bounds and the last value are cached in fields.
 */
package app.ui;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseKeyframeAnimation2<K, A> {

  /**
   * A collection of listeners set on this animation.
   */
  final List<TrimPathSource> listeners = new ArrayList<>(1);

  protected AnimatedValue<A> valueCallback;

  private final KeyframeAnimation<K> keyframes;
  private boolean isDiscrete = false;

  protected float progress = 0f;

  // Cached results of the last value and progress bound lookups.
  private A cachedValue = null;
  /**
   * -1 means not read yet, so a real bound of -1 is fetched again on every call.
   */
  private float cachedStartProgress = -1f;
  private float cachedEndProgress = -1f;

  public BaseKeyframeAnimation2(List<? extends KeyframeValue<K>> keyframes) {
    this.keyframes = createKeyframeSet(keyframes);
  }

  public void markDiscrete() {
    isDiscrete = true;
  }

  public void addListener(TrimPathSource listener) {
    listeners.add(listener);
  }

  public void setProgress(float progress) {
    // With no keyframes progress is left unchanged and no listener hears anything.
    if (keyframes.isEmpty()) {
      return;
    }

    // Clamps to the cached bounds, e.g. bounds 0.2 to 0.8 turn an input of 0.9 into 0.8; an
    // unchanged value skips notification.
    if (progress < getStartProgress()) {
      progress = getStartProgress();
    } else if (progress > getEndProgress()) {
      progress = getEndProgress();
    }

    if (progress != this.progress) {
      this.progress = progress;
      if (keyframes.isValueChanged(progress)) {
        notifyListeners();
      }
    }
  }

  public void notifyListeners() {
    for (int i = 0; i < listeners.size(); i++) {
      listeners.get(i).onValueChanged();
    }
  }

  /**
   * Subclasses should override this and use keyframe to build the value that they return from
   * {@link #getValue()}.
   *
   * @param interpolatedKeyframeProgress  The progress interpolated via the current keyframe's
   *                                   interpolator.
   */
  public abstract A getValueInternal(KeyframeValue<K> keyframe, float interpolatedKeyframeProgress);

  /**
   * Returns the current keyframe.
   */
  protected KeyframeValue<K> getCurrentKeyframe() {
    AnimationConfig.beginSection("BaseKeyframeAnimation#getCurrentKeyframe");
    KeyframeValue<K> value = keyframes.getCurrentKeyframe();
    AnimationConfig.endSection("BaseKeyframeAnimation#getCurrentKeyframe");
    return value;
  }

  /**
   * Returns the linear progress within the current keyframe.
   */
  float getLinearCurrentKeyframeProgress() {
    // Discrete animations always read their keyframe at its start.
    if (isDiscrete) {
      return 0f;
    }

    KeyframeValue<K> keyframe = getCurrentKeyframe();
    if (keyframe.isStatic()) {
      return 0f;
    }

    // Fraction of the way through the keyframe, e.g. a keyframe from 0.2 to 0.6 at progress 0.3
    // gives 0.1 / 0.4 = 0.25.
    return (progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
  }

  protected float getInterpolatedProgress() {
    KeyframeValue<K> keyframe = getCurrentKeyframe();
    if (keyframe == null || keyframe.isStatic()) {
      return 0f;
    }

    return keyframe.interpolator.getInterpolation(getLinearCurrentKeyframeProgress());
  }

  private float getStartProgress() {
    if (cachedStartProgress == -1f) {
      cachedStartProgress = keyframes.getStartProgress();
    }
    return cachedStartProgress;
  }

  public float getEndProgress() {
    if (cachedEndProgress == -1f) {
      cachedEndProgress = keyframes.getEndProgress();
    }
    return cachedEndProgress;
  }

  public A getValue() {
    final float keyframeProgress = getLinearCurrentKeyframeProgress();
    // Reuses the last built value only when no callback is set and the keyframe set allows caching
    // at this progress.
    if (valueCallback == null && keyframes.isCachedValueEnabled(keyframeProgress)) {
      return cachedValue;
    }

    KeyframeValue<K> keyframe = getCurrentKeyframe();

    A value;
    // Keyframes with separate x and y interpolators go to getSplitValue, which throws unless a
    // subclass overrides it.
    if (keyframe.xInterpolator != null && keyframe.yInterpolator != null) {
      value =
          getSplitValue(keyframe, keyframeProgress, keyframe.xInterpolator.getInterpolation(keyframeProgress),
              keyframe.yInterpolator.getInterpolation(keyframeProgress));
    } else {
      value = getValueInternal(keyframe, getInterpolatedProgress());
    }

    cachedValue = value;
    return cachedValue;
  }

  public float getProgress() {
    return progress;
  }

  public void setValueCallback(AnimatedValue<A> valueCallback) {
    // The old callback's listener is cleared before the new callback is stored and given this
    // animation as its listener.
    if (this.valueCallback != null) {
      this.valueCallback.setListener(null);
    }

    this.valueCallback = valueCallback;

    if (valueCallback != null) {
      valueCallback.setListener(this);
    }
  }

  protected A getSplitValue(KeyframeValue<K> keyframe, float linearKeyframeProgress,
      float interpolatedXKeyframeProgress, float interpolatedYKeyframeProgress) {
    throw new UnsupportedOperationException("This animation does not support split dimensions!");
  }

  /**
   * Zero keyframes give a NoOpSource, one gives a SingleKeyframeAnimation, two or more give a
   * KeyframeSequence.
   */
  private static <T> KeyframeAnimation<T> createKeyframeSet(List<? extends KeyframeValue<T>> keyframes) {
    if (keyframes.isEmpty()) {
      return new NoOpSource<T>();
    } else if (keyframes.size() == 1) {
      return new SingleKeyframeAnimation<>(keyframes);
    }
    return new KeyframeSequence<>(keyframes);
  }

}
