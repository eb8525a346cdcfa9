/*
 * Builds the offset matrix that puts the origin at the bottom-left of the content area, or mirrors
 * x from the right edge when inverted.
 */
package app.ui;

public class FlipTransformer extends Transformer {

    public FlipTransformer(Anchor anchor) {
        super(anchor);
    }

    @Override
    public void applyMatrix(final boolean inverted) {
        offsetMatrix.reset();
        if (!inverted) offsetMatrix.postTranslate(anchor.offsetLeft(), anchor.getChartHeight() - anchor.offsetBottom());
        else {
            // Example: width 100 and right offset 10 map x 0 to 90 and x 20 to 70.
            offsetMatrix.setTranslate(-(anchor.getChartWidth() - anchor.offsetRight()), anchor.getChartHeight() - anchor.offsetBottom());
            offsetMatrix.postScale(-1, 1);
        }
    }

}
