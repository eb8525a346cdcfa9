/*
 * Draws a bubble chart on a Canvas. Each visible data set becomes filled circles, value labels and
 * icons, and each highlighted entry gets a darker outlined circle. Positions come from the
 * dataProvider's per-axis Transformer, and the animator phases scale y and fade the labels.
 * drawDataSet and drawHighlighted size bubbles the same way: through scaleSize, with the pixel
 * width of one x unit capped by the content height. The point and HSV scratch arrays are fields
 * shared by every draw call, so calls on one renderer must not run at the same time.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.BubbleEntry;

import java.util.List;

public class BubbleChartRenderer extends BaseRenderer {

    /**
     * Source of the bubble data and of the per-axis Transformers for every draw pass.
     */
    protected ChartDataProvider dataProvider;

    /**
     * Holds two x,y pairs, but only slots 0 and 2 are set, so after transformation their pixel
     * distance is the width of one x unit.
     */
    private float[] pointBuffer4 = new float[4];
    /**
     * Holds an entry's value pair and then, after transformation, its pixel centre.
     */
    private float[] pointBuffer2 = new float[2];


    /**
     * Hue, saturation and value triple used to darken highlight colours.
     */
    private float[] hsvBuffer = new float[3];

    public BubbleChartRenderer(ChartDataProvider dataProvider, ViewPort viewport, Anchor anchor) {
        super(viewport, anchor);
        this.dataProvider = dataProvider;

        // Bubbles are filled, while the highlight paint below draws outlines only.
        renderPaint.setStyle(Paint.Style.FILL);


        highlightPaint.setStyle(Paint.Style.STROKE);
        // Default outline width; drawHighlighted replaces it with each set's highlight circle
        // width.
        highlightPaint.setStrokeWidth(DensityUtil.convertDpToPixel(1.5f));
    }

    /**
     * Nothing to allocate, because the renderer only uses its fixed scratch arrays.
     */
    @Override
    public void initBuffers() {

    }

    /**
     * Scale multiplier for the size values.
     */
    protected float scaleSize(float size, float maxBubbleSize, float phaseX, boolean thicknessMult) {

        // Without thicknessMult the raw size is kept. With it, the size becomes the square root of
        // its share of maxBubbleSize, so bubble area rather than diameter tracks the value. A zero
        // maximum gives 1 instead of dividing by zero.
        float newSize = size;

        if (thicknessMult) {
            if (maxBubbleSize == 0f)
                newSize = 1.0f;
            else
                newSize = (float)Math.sqrt(size / maxBubbleSize);
        }

        // The last factor is the pixel scale the caller passes in: size 4, maximum 16 and scale
        // 100 give sqrt(4/16) * 100 = 50 px diameter.
        return newSize * phaseX;
    }

    @Override
    public void drawData(Canvas c) {
        TweenGroup bubbleData = dataProvider.getBubbleData();

        for (BubbleDataSet dataSet : bubbleData.getDataSets()) {

            // Hidden sets draw nothing; the rest draw in list order.
            if (!dataSet.isVisible())
                continue;

            drawDataSet(c, dataSet);
        }
    }

    protected void drawDataSet(Canvas c, BubbleDataSet dataSet) {
        Transformer trans = dataProvider.getTransformer(dataSet.getAxisDependency());
        float phaseY = animator.getPhaseY();

        // Limits the loop below to the index window xBounds computes for this set.
        xBounds.set(dataProvider, dataSet);

        pointBuffer4[0] = 0;
        pointBuffer4[2] = 1f;

        // After this call, slots 0 and 2 hold the pixel x of values 0 and 1.
        trans.pointValuesToPixel(pointBuffer4);

        // When normalisation is on, scaleSize takes square roots against the set's largest size;
        // otherwise the raw size is multiplied by the pixel scale.
        boolean isReversed = dataSet.isNormalizeSizeEnabled();
        float reversedMultiplier = Math.abs(pointBuffer4[2] - pointBuffer4[0]);
        // One x unit in pixels, capped by the content height: 120 px per unit in a 90 px tall area
        // gives 90.
        float maxBubbleWidth = Math.min(Math.abs(viewPortHandler.getContentBottom() - viewPortHandler.getContentTop()), reversedMultiplier);

        // The bound is inclusive, covering indices min through min + range.
        for (int j = xBounds.min; j <= xBounds.range + xBounds.min; j++) {

            BubbleEntry entry = dataSet.getEntryForIndex(j);

            pointBuffer2[0] = entry.getX();
            // Y is scaled by the vertical phase before mapping, so bubbles rise from zero as
            // phaseY goes from 0 to 1.
            pointBuffer2[1] = entry.getY() * phaseY;
            trans.pointValuesToPixel(pointBuffer2);

            float size = scaleSize(entry.getSize(), dataSet.getMaxSize(), maxBubbleWidth, isReversed);
            float r = size / 2f;

            // A bubble is drawn only if its circle reaches into the content area at the top,
            // bottom and left, with the radius as margin.
            if (viewPortHandler.isInBoundsTop(pointBuffer2[1] + r)
                    && viewPortHandler.isInBoundsBottom(pointBuffer2[1] - r)
                    && viewPortHandler.isInBoundsLeft(pointBuffer2[0] + r)) {

                // The first bubble wholly past the right edge ends the whole set, so later entries
                // of this set are not drawn.
                if (!viewPortHandler.isInBoundsRight(pointBuffer2[0] - r))
                    return;

                // The colour is chosen by the entry's x value truncated to int, not by its index.
                int shapeColor = dataSet.getColor((int) entry.getX());
                renderPaint.setColor(shapeColor);

                c.drawCircle(pointBuffer2[0], pointBuffer2[1], r, renderPaint);
            }
        }
    }

    @Override
    public void drawValues(Canvas c) {
        TweenGroup bubbleData = dataProvider.getBubbleData();

        // Without bubble data there is nothing to label.
        if (bubbleData == null) {
            return;
        }

        if (isDrawingValuesAllowed(dataProvider)) {

            List<BubbleDataSet> dataSets = bubbleData.getDataSets();

            // Text height of a fixed sample string, used to place each label half a line below the
            // bubble centre.
            float lineHeight = DensityUtil.calcTextHeight(valuePaint, StringTable.get(47497));

            for (int i = 0; i < dataSets.size(); i++) {
                BubbleDataSet dataSet = dataSets.get(i);

                if (!shouldDrawValues(dataSet))
                    continue;

                applyValueTextStyle(dataSet);

                // phaseX is clamped to 0..1 before it sets alpha.
                float phaseX = Math.max(0.f, Math.min(1.f, animator.getPhaseX()));
                float phaseY = animator.getPhaseY();

                xBounds.set(dataProvider, dataSet);

                // Returns flattened x,y pixel pairs for entries xBounds.min to xBounds.max, with y
                // scaled by phaseY.
                float[] positions = dataProvider.getTransformer(dataSet.getAxisDependency()).generateTransformedValues(dataSet, phaseY, xBounds.min, xBounds.max);

                // Labels fade with phaseX while it runs and follow phaseY once it reaches 1:
                // phaseX 1 and phaseY 0.4 give alpha round(255 * 0.4) = 102.
                float alpha = phaseX == 1 ? phaseY : phaseX;

               IAxis iconsOffset = IAxis.getInstance(dataSet.getIconsOffset());
                // The offsets are stored in dp and converted to pixels here, once per set.
                iconsOffset.x = DensityUtil.convertDpToPixel(iconsOffset.x);
                iconsOffset.y = DensityUtil.convertDpToPixel(iconsOffset.y);

                for (int j = 0; j < positions.length; j += 2) {

                    // Pair j/2 maps back to entry index xBounds.min + j/2: j = 6 with min 10 is
                    // entry 13.
                    int valueTextColor = dataSet.getValueTextColor((j / 2) + xBounds.min);
                    valueTextColor = Color.argb(Math.round(255f * alpha), Color.red(valueTextColor), Color.green(valueTextColor), Color.blue(valueTextColor));

                    float x = positions[j];
                    float y = positions[j + 1];

                    // A point past the right edge ends this set, while a point that misses on the
                    // left or vertically is only skipped.
                    if (!viewPortHandler.isInBoundsRight(x))
                        break;

                    if (!viewPortHandler.isInBoundsLeft(x) || !viewPortHandler.isInBoundsY(y))
                        continue;

                    BubbleEntry entry = dataSet.getEntryForIndex((j / 2) + xBounds.min);

                    if (dataSet.isDrawValuesEnabled()) {
                        // The formatter gets the entry's size as the shown value, not its y.
                        drawValue(c, dataSet.getValueFormatter(), entry.getSize(), entry, i, x, y + (0.5f * lineHeight), valueTextColor);
                    }

                    if (entry.getIcon() != null && dataSet.isDrawIconsEnabled()) {
                        Drawable icon = entry.getIcon();

                        // The icon is drawn at its intrinsic size, moved by the converted icon
                        // offset.
                        DensityUtil.drawImage(c, icon, (int)(x + iconsOffset.x), (int)(y + iconsOffset.y), icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
                    }
                }

                // The offset object is handed back here, so it must not be used after this line.
                IAxis.recycleInstance(iconsOffset);
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {}

    @Override
    public void drawHighlighted(Canvas c, ChartHighlight[] indices) {

        TweenGroup bubbleData = dataProvider.getBubbleData();

        float phaseY = animator.getPhaseY();

        for (ChartHighlight high: indices) {

            // high.getAxis() is used as the data set index; unknown sets and sets with
            // highlighting off are skipped.
            BubbleDataSet set = bubbleData.getDataSetByIndex(high.getAxis());

            if (set == null || !set.isHighlightEnabled())
                continue;

            BubbleEntry entry = set.getEntryForXValue(high.getX(), high.getY());

            // A highlight is ignored when its y no longer matches the entry found for it.
            if (entry.getY() != high.getY())
                continue;

            if (!isInBoundsX(entry, set))
                continue;

            Transformer trans = dataProvider.getTransformer(set.getAxisDependency());

            pointBuffer4[0] = 0f;
            pointBuffer4[2] = 1f;

            trans.pointValuesToPixel(pointBuffer4);

            boolean isReversed = set.isNormalizeSizeEnabled();
            float reversedMultiplier = Math.abs(pointBuffer4[2] - pointBuffer4[0]);
            float maxBubbleWidth = Math.min(Math.abs(viewPortHandler.getContentBottom() - viewPortHandler.getContentTop()), reversedMultiplier);

            pointBuffer2[0] = entry.getX();
            pointBuffer2[1] = entry.getY() * phaseY;

            trans.pointValuesToPixel(pointBuffer2);

            // The pixel centre is stored on the highlight before the bounds test, so it is set
            // even when no circle is drawn.
            high.setPixelPosition(pointBuffer2[0], pointBuffer2[1]);

            float size = scaleSize(entry.getSize(), set.getMaxSize(), maxBubbleWidth, isReversed);
            float r = size / 2f;

            if (viewPortHandler.isInBoundsTop(pointBuffer2[1] + r)
                    && viewPortHandler.isInBoundsBottom(pointBuffer2[1] - r)
                    && viewPortHandler.isInBoundsLeft(pointBuffer2[0] + r)) {

                // Unlike in drawDataSet, this return also stops the remaining highlights.
                if (!viewPortHandler.isInBoundsRight(pointBuffer2[0] - r))
                    return;

                int originalColor = set.getColor((int) entry.getX());

                Color.RGBToHSV(Color.red(originalColor), Color.green(originalColor), Color.blue(originalColor), hsvBuffer);

                // Halving the HSV value darkens the set colour (value 0.8 becomes 0.4) while hue,
                // saturation and the original alpha stay the same.
                hsvBuffer[2] = hsvBuffer[2] * 0.5f;

                int color = Color.HSVToColor(Color.alpha(originalColor), hsvBuffer);

                highlightPaint.setColor(color);
                highlightPaint.setStrokeWidth(set.getHighlightCircleWidth());

                c.drawCircle(pointBuffer2[0], pointBuffer2[1], r, highlightPaint);
            }
        }
    }
}
