/*
 * Copies a PointF keyframe's values, interpolators and frame range. It then builds a Path from
 * start to end through the source keyframe's two control points. getPath returns that path, or
 * null when none was built.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;

public class PathKeyframe extends KeyframeValue<PointF> {
    private final KeyframeValue<PointF> source;
    private Path path;

    public PathKeyframe(Composition composition, KeyframeValue<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.xInterpolator,
                keyframe.yInterpolator, keyframe.startFrame, keyframe.endFrame);
        this.source = keyframe;
        buildPath();
    }

  public void buildPath() {
    // Despite its name, hasDelta is true when start and end are the same point, meaning there is
    // no movement to draw.
    boolean hasDelta = endValue != null && startValue != null
        && startValue.equals(endValue.x, endValue.y);
    // No path is built when either endpoint is null or both coincide. In those cases path stays
    // null unless an earlier call set it.
    if (startValue == null || endValue == null || hasDelta) return;
    path = PathUtils.createPath(startValue, endValue, source.pathCp1, source.pathCp2);
  }

    Path getPath() {
        return path;
    }
}
