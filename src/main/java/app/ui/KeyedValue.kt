/*
 * Pairs a value and a key path with a callback that computes a value from frame info. The
 * secondary constructor builds a callback that ignores its frame.
 */
package app.ui

public class KeyedValue<T>(
  public val value: T,
 public final val keyPath: KeyPath,
  public val callback: (FrameInfo<T>) -> T

) {
    public constructor (value: T, keyPath: KeyPath, staticValue: T) :
        // Same value for every frame.
        this(value, keyPath, { _: FrameInfo<T> -> staticValue })
}
