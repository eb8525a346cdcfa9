/*
 * Holds a shape's name, position, point list, transform, anchor, size, mode, tint, corner radius
 * and reversed flag, all fixed at construction. The values are exposed through getters.
 * createContent hands this object, together with the two drawables it receives, to a new
 * StrokeContent, which reads these values back through the getters.
 */
package app.ui;

import java.util.List;

public class RoundedRectangleShape implements ContentFactory {
    private final String name;
    private final ColorStops position;
    /**
     * Stored as passed, not copied, so later changes to the caller's list show up here.
     */
    private final List<ColorStops> points;
    private final TransformValue transform;
    private final AlphaValue anchor;
    private final ColorStops size;
    private final ShapeMode mode;
    private final TintValue tint;
    private final float cornerRadius;
    private final boolean reversed;

    public RoundedRectangleShape(String name, ColorStops position, List<ColorStops> points, TransformValue transform, AlphaValue anchor, ColorStops size, ShapeMode mode, TintValue tint, float cornerRadius, boolean reversed) {
        this.name = name;
        this.position = position;
        this.points = points;
        this.transform = transform;
        this.anchor = anchor;
        this.size = size;
        this.mode = mode;
        this.tint = tint;
        this.cornerRadius = cornerRadius;
        this.reversed = reversed;
    }

    @Override
    public Content createContent(Layer drawable, AnimationDrawable drawable2) {
        // Builds a fresh StrokeContent on every call. Nothing is cached.
        return new StrokeContent(drawable, drawable2, this);
    }

    public String getName() {
        return this.name;
    }

    public TransformValue getTransform() {
        return this.transform;
    }

    public AlphaValue getAnchor() {
        return this.anchor;
    }

    public ColorStops getSize() {
        return this.size;
    }

    public List<ColorStops> getPoints() {
        return this.points;
    }

    public ColorStops getPosition() {
        return this.position;
    }

    public ShapeMode getMode() {
        return this.mode;
    }

    public TintValue getTint() {
        return this.tint;
    }

    public float getCornerRadius() {
        return cornerRadius;
    }
    public boolean isReversed() {
        return reversed;
    }
}
