package app.ui;

import android.graphics.Path;

/**
 * Provides a Path.
 */
public interface PathProvider extends Content {
  /**
   * Content that exposes its geometry as an android.graphics.Path.
   */
  Path getPath();
}
