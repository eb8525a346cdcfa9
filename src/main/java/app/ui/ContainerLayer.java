/*
 * Layer that draws through an internal ContentGroup created with no contents. When it has no mask
 * or path of its own, it uses those of its parent layer. Bounds, drawing and key-path lookup all
 * go to that group, after any base-class work.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

import java.util.Collections;
import java.util.List;

public class ContainerLayer extends AnimationDrawable {
    private final ParentLayer parentLayer;

    private final ContentGroup contentGroup;

    ContainerLayer(Layer drawableIn, LayerModel layerModelIn, ParentLayer parentLayerIn) {
        super(drawableIn, layerModelIn);
        this.parentLayer = parentLayerIn;
        // The group's model is named "__container" with this layer's name and a false flag, and
        // its contents are set to two empty lists at once.
        ContainerModel contentGroupModel = new ContainerModel("__container", layerModelIn.getLayerName(), false);
        contentGroup = new ContentGroup(drawableIn, this, contentGroupModel);
        contentGroup.setContents(Collections.<Content>emptyList(), Collections.<Content>emptyList());
    }

    @Override
    public void drawLayer(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        contentGroup.draw(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The base class fills outBounds first; the group then measures with the inherited
        // boundsMatrix rather than parentMatrix.
        super.getBounds(outBounds, parentMatrix, applyParents);
        contentGroup.getBounds(outBounds, boundsMatrix, applyParents);
    }

    @Override
    public ValueHolder getMask() {
        ValueHolder mask = super.getMask();
        if (mask != null) {
            return mask;
        }

        // The parent layer's mask is used only when this layer's own is null; getPath follows the
        // same order.
        return parentLayer.getMask();
    }

    @Override
    public ButtonSet getPath() {
        ButtonSet path = super.getPath();
        if (path != null) {
            return path;
        }

        return parentLayer.getPath();
    }

    @Override
    public void resolveKeyPath(
            KeyPath keyPath, int depth, List<KeyPath> accumulator, KeyPath currentPartialKeyPath) {
        contentGroup.resolveKeyPath(keyPath, depth, accumulator, currentPartialKeyPath);
    }
}
