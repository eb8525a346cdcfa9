/*
 * Gives each thread its own PathMeasure, created on that thread's first get.
 */
package app.ui;

import android.graphics.PathMeasure;

public class PathMeasureLocal extends ThreadLocal<PathMeasure> {
  PathMeasureLocal() {}

  @Override
  protected PathMeasure initialValue() {
    return new PathMeasure();
  }
}
