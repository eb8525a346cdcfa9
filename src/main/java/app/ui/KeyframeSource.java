/*
 * Exposes keyframes of type K, a static flag, and an animation from K to A.
 */
package app.ui;

import java.util.List;

public interface KeyframeSource<K extends Object, A extends Object> {

  List<KeyframeValue<K>> getKeyframes();

  boolean isStatic();

  BaseKeyframeAnimation2<K, A> getValueCallback();
}
