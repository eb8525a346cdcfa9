/*
 * Builds a closed rounded-rectangle Path from three animated values (center position, size and
 * corner radius) and caches it until something changes. The constructor subscribes to those
 * animations, and setContents subscribes to merged trim contents. Any notification clears the
 * cache and invalidates the layer, and the next getPath rebuilds the outline. A rounded-corners
 * content found in setContents supplies a fallback radius when the rectangle's own radius is zero.
 */
package app.ui;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public class RoundedRectangleContent implements TrimPathSource, PathContent, PathProvider {
    private final Path path;
    private final BaseKeyframeAnimation2<?, PointF> positionAnimation;
    private final RectF rect;
    private final BaseKeyframeAnimation2<?, PointF> sizeAnimation;
    private final BaseKeyframeAnimation2<?, Float> cornerRadiusAnimation;
    private final Layer drawable;
    private final String name;
    private final boolean hidden;
    private final PathCreator pathBuilder;
    /**
     * Starts false so the first getPath builds the path. It is cleared whenever any watched value
     * changes.
     */
    private boolean pathValid;
    /**
     * Set only from setContents, and used only when the rectangle's own radius is 0.
     */
    private BaseKeyframeAnimation2<Float, Float> roundedCornerOverride;

    public RoundedRectangleContent(Layer drawable, AnimationDrawable animations, RoundedRectangleSpec xRect) {
        this.path = new Path();
        this.rect = new RectF();
        this.roundedCornerOverride = null;
        this.pathBuilder = new PathCreator();
        this.name = xRect.getName();
        this.hidden = xRect.isHidden();
        this.drawable = drawable;
        this.positionAnimation = xRect.getPosition().createAnimation();
        this.sizeAnimation = xRect.getSize().createAnimation();
        this.cornerRadiusAnimation = xRect.getCornerRadius().createAnimation();
        // Each animation is registered with animations and listened to, so its changes reach
        // onValueChanged.
        animations.addAnimation(this.positionAnimation);
        animations.addAnimation(this.sizeAnimation);
        animations.addAnimation(this.cornerRadiusAnimation);
        this.positionAnimation.addListener(this);
        this.sizeAnimation.addListener(this);
        this.cornerRadiusAnimation.addListener(this);
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void onValueChanged() {
        markDirty();
    }

    private void markDirty() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only contentsBefore is scanned. Trim contents in simultaneous mode are merged and
        // listened to, and the last RoundedCornersContent found sets the override.
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            if ((content instanceof Client2) && ((Client2) content).getMergeMode() == TrimPathType.SIMULTANEOUSLY) {
                this.pathBuilder.addContent((Client2) content);
                ((Client2) content).addListener(this);
            } else if (content instanceof RoundedCornersContent) {
                this.roundedCornerOverride = ((RoundedCornersContent) content).getRadius();
            }
        }
    }

    @Override
    public Path getPath() {
        // Returns the cached Path object itself, so holders of it see it change on the next
        // rebuild.
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape caches an empty path.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.getValue();
        // Position is the rectangle's center, and size gives its full width and height.
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        // The corner radius animation must also be a FloatValue here, or the cast throws.
        float radius = this.cornerRadiusAnimation == null ? 0.0f : ((FloatValue) this.cornerRadiusAnimation).getFloatValue();
        // The override is used only when the own radius is exactly 0, and it is capped at the
        // smaller half side.
        if (radius == 0.0f && this.roundedCornerOverride != null) {
            radius = Math.min(this.roundedCornerOverride.getValue().floatValue(), Math.min(halfWidth, halfHeight));
        }
        float smallestSide = Math.min(halfWidth, halfHeight);
        // For example, a 100 by 40 size with radius 30 gives halves of 50 and 20, so the radius
        // becomes 20 and the short ends become full semicircles.
        if (radius > smallestSide) {
            radius = smallestSide;
        }
        PointF origin = this.positionAnimation.getValue();
        // The outline starts on the right edge just below the top-right corner and runs clockwise
        // on screen: down the right edge, then the bottom-right arc, the bottom edge, the
        // bottom-left arc, up the left edge, and the top-left arc. It ends with the top edge and
        // the top-right arc.
        this.path.moveTo(origin.x + halfWidth, (origin.y - halfHeight) + radius);
        this.path.lineTo(origin.x + halfWidth, (origin.y + halfHeight) - radius);
        // With radius 0 the arcs are skipped and the path is a plain rectangle.
        if (radius > 0.0f) {
            // Each arc is drawn in a square of side 2 x radius in its corner. Because y grows
            // downward, angles from 0 to 90 sweep from the right side to the bottom.
            this.rect.set((origin.x + halfWidth) - (2.0f * radius), (origin.y + halfHeight) - (2.0f * radius), origin.x + halfWidth, origin.y + halfHeight);
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((origin.x - halfWidth) + radius, origin.y + halfHeight);
        if (radius > 0.0f) {
            this.rect.set(origin.x - halfWidth, (origin.y + halfHeight) - (2.0f * radius), (origin.x - halfWidth) + (2.0f * radius), origin.y + halfHeight);
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(origin.x - halfWidth, (origin.y - halfHeight) + radius);
        if (radius > 0.0f) {
            this.rect.set(origin.x - halfWidth, origin.y - halfHeight, (origin.x - halfWidth) + (2.0f * radius), (origin.y - halfHeight) + (2.0f * radius));
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((origin.x + halfWidth) - radius, origin.y - halfHeight);
        if (radius > 0.0f) {
            this.rect.set((origin.x + halfWidth) - (2.0f * radius), origin.y - halfHeight, origin.x + halfWidth, (origin.y - halfHeight) + (2.0f * radius));
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // The finished outline is passed to pathBuilder, which holds the trim contents from
        // setContents, and only then marked valid.
        this.pathBuilder.addPath(this.path);
        this.pathValid = true;
        return this.path;
    }

    @Override
    public void resolveKeyPath(KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        MathUtils.resolve(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public <T> void addValueCallback(T property, AnimatedValue<T> callback) {
        // Properties are matched by identity, and any other property is ignored.
        if (property == LottieProperties.pointFour) {
            this.sizeAnimation.setValueCallback((AnimatedValue<PointF>) callback);
        } else if (property == LottieProperties.pointFive) {
            this.positionAnimation.setValueCallback((AnimatedValue<PointF>) callback);
        } else if (property == LottieProperties.FLOAT_0) {
            this.cornerRadiusAnimation.setValueCallback((AnimatedValue<Float>) callback);
        }
    }
}
