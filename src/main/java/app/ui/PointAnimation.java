/*
 * Animates PointF keyframes; getValueCallback returns a new PointFEvaluator over the stored
 * keyframes on each call.
 */
package app.ui;

import android.graphics.PointF;

import java.util.List;

public class PointAnimation extends BaseKeyframeAnimation<PointF, PointF> {

    public PointAnimation(List<KeyframeValue<PointF>> keyframes) {
        super(keyframes);
    }

    @Override
    public BaseKeyframeAnimation2<PointF, PointF> getValueCallback() {
        return new PointFEvaluator(keyframes);
    }
}
