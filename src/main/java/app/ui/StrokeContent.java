/*
 * Stroke content whose paint color comes from an integer animation registered on the owning layer,
 * plus an optional color filter that addValueCallback can set or clear. The constructor passes the
 * stroke's cap, join and geometry to BaseStrokeContent, then subscribes this object to the
 * animation and adds the animation to baseLayer. draw does nothing when hidden; otherwise it
 * applies the current color and filter to the shared paint and then calls the base draw.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

public class StrokeContent extends BaseStrokeContent {
    private final String name;

    private final boolean hidden;

    private final AnimationDrawable baseLayer;

    private final BaseKeyframeAnimation2<Integer, Integer> opacityAnimation;

    private BaseKeyframeAnimation2<ColorFilter, ColorFilter> colorFilterAnimation;

    public StrokeContent(Layer layer, AnimationDrawable baseLayer, RoundedRectangleShape stroke) {
        super(layer, baseLayer, stroke.getMode().toPaintCap(), stroke
                .getTint().toPaintJoin(), stroke
                .getCornerRadius(), stroke
                .getAnchor(), stroke
                .getSize(), stroke
                .getPoints(), stroke
                .getPosition());
        this.baseLayer = baseLayer;
        this.name = stroke.getName();
        this.hidden = stroke.isReversed();

        this.opacityAnimation = stroke
                .getTransform().createAnimation();
        this.opacityAnimation.addListener(this);
        baseLayer.addAnimation(this.opacityAnimation);
    }

    @Override
    public void draw(Canvas canvas, Matrix matrix, int alpha) {
        if (this.hidden) {
            return;
        }

        // The cast requires the animation from getTransform to be an IntValueAnimation; its int is
        // used as the whole ARGB paint color.
        this.paint.setColor(((IntValueAnimation) this.opacityAnimation).getIntValue());

        if (this.colorFilterAnimation != null) {
            this.paint.setColorFilter(this.colorFilterAnimation.getValue());
        }
        super.draw(canvas, matrix, alpha);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public <T> void addValueCallback(T property, AnimatedValue<T> callback) {
        super.addValueCallback(property, callback);
        // Identity comparison: only the exact VALUE_2 and defaultColorFilter objects from
        // LottieProperties pick a branch, and other keys get only the base-class handling above.
        if (property == LottieProperties.VALUE_2) {
            this.opacityAnimation.setValueCallback((AnimatedValue<Integer>) callback);
        } else if (property == LottieProperties.defaultColorFilter) {
            // The previous filter animation is removed first, so replacing or clearing it leaves
            // no old animation on baseLayer.
            if (this.colorFilterAnimation != null) {
                this.baseLayer.removeAnimation(this.colorFilterAnimation);
            }

            // A null callback clears the filter animation, so draw stops setting a filter.
            if (callback == null) {
                this.colorFilterAnimation = null;
            } else {
                this.colorFilterAnimation = new SimpleValueCallback<>(callback);
                this.colorFilterAnimation.addListener(this);
                this.baseLayer.addAnimation(this.colorFilterAnimation);
            }
        }
    }
}
