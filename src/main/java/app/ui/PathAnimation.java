/*
 * Keyframe animation that maps progress through a path keyframe to a point on that keyframe's
 * path. A value callback that returns a non-null point takes precedence; otherwise the path is
 * sampled by length.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

import java.util.List;

public class PathAnimation extends BaseKeyframeAnimation<PointF> {
    /**
     * Returned from getValue and overwritten on every call, so callers must copy it to keep it.
     */
    private final PointF tempPoint = new PointF();
    private final float[] pathPoint = new float[2];
    private final PathMeasure pathMeasure;
    private PathKeyframe previousKeyframe;

    public PathAnimation(List<? extends KeyframeValue<PointF>> keyframes) {
        super(keyframes);
        pathMeasure = new PathMeasure();
    }

    @Override
    public PointF getValue(KeyframeValue<PointF> keyframe, float keyframeProgress) {
        PathKeyframe pathKeyframe = (PathKeyframe) keyframe;
        Path path = pathKeyframe.getPath();
        if (path == null) {
            return keyframe.startValue;
        }
        if (valueCallback != null) {
            PointF value = valueCallback.resolveValue(pathKeyframe.startFrame, pathKeyframe.endFrame.floatValue(), pathKeyframe.startValue, pathKeyframe.endValue, getLinearProgress(), keyframeProgress, getProgress());
            if (value != null) {
                return value;
            }
        }
        // setPath runs only when the keyframe changes; previousKeyframe records which path
        // pathMeasure currently holds.
        if (previousKeyframe != pathKeyframe) {
            pathMeasure.setPath(path, false);
            previousKeyframe = pathKeyframe;
        }
        // Example: a path 200 px long at progress 0.25 gives the point 50 px along it; tangent
        // output is not needed, hence null.
        this.pathMeasure.getPosTan(this.pathMeasure.getLength() * keyframeProgress, this.pathPoint, null);
        this.tempPoint.set(this.pathPoint[0], this.pathPoint[1]);
        return this.tempPoint;
    }
}
