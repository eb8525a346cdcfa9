package app.ui;

import android.graphics.Matrix;

/**
 * The offset part of turning chart values into view pixels: offsetMatrix moves the origin to a
 * corner of the content area.
 */
public class Transformer {

    protected final Matrix offsetMatrix = new Matrix();
    protected final Anchor anchor;

    public Transformer(Anchor anchor) {
        this.anchor = anchor;
    }

    /**
     * Origin at the content area's left offset and bottom edge; inverted mirrors y and puts the
     * origin at the top edge instead, so the y axis runs the other way.
     */
    public void applyMatrix(boolean inverted) {
        offsetMatrix.reset();
        if (!inverted) {
            offsetMatrix.postTranslate(anchor.offsetLeft(), anchor.getChartHeight() - anchor.offsetBottom());
        } else {
            offsetMatrix.setTranslate(anchor.offsetLeft(), -anchor.offsetTop());
            offsetMatrix.postScale(1, -1);
        }
    }
}
