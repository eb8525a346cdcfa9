/*
 * Draws one y axis on a Canvas: the labels, the axis line, horizontal grid lines, an optional zero
 * line and limit lines with their labels. Values become pixels through the transformer.
 * computeGridPositions fills the y slots of an x,y pair array from yAxis.entries and converts it
 * in place. Label and grid drawing share that array, and grid lines are drawn at its y pixels.
 * Paints, paths, rects and arrays are fields reused and reset on every draw. Each grid, zero and
 * limit drawing saves the canvas, clips to the content rect widened vertically by the line width,
 * then restores.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class YAxisRenderer extends AxisRendererBase {

    /**
     * The same axis as the one passed to the base class, kept with its concrete type.
     */
    protected YAxis yAxis;

    /**
     * Created only when a viewport handler exists; otherwise it stays null.
     */
    protected Paint zeroLinePaint;

    public YAxisRenderer(Anchor viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);

        this.yAxis = yAxis;

        // viewPortHandler is set by the base constructor.
        if (this.viewPortHandler != null) {

            axisLabelPaint.setColor(Color.BLACK);
            // This 10dp size is only an initial value; drawAxisLabels replaces it with the axis
            // text size.
            axisLabelPaint.setTextSize(DensityUtil.dpToPx(10f));

            zeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            zeroLinePaint.setColor(Color.GRAY);
            zeroLinePaint.setStrokeWidth(1f);
            zeroLinePaint.setStyle(Paint.Style.STROKE);
        }
    }

    /**
     * draws the y-labels on the specified x-position
     */
    @Override
    public void drawAxisLabels(Canvas c) {
        // Labels are skipped entirely when the axis or its labels are disabled.
        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled()) {
            return;
        }

        // Pixel y of entry i ends up at index i * 2 + 1.
        float[] positions = computeGridPositions();

        axisLabelPaint.setTypeface(yAxis.getTypeface());
        axisLabelPaint.setTextSize(yAxis.getTextSize());
        axisLabelPaint.setColor(yAxis.getTextColor());

        float xOffset = yAxis.getLabelXOffset();

        // The label y shift is the width of one StringTable string divided by 2.5 plus the axis
        // label offset. For example, a width of 25px and an offset of 0 moves each label 10px down
        // from its tick.
        float yOffset = DensityUtil.calcTextWidth(axisLabelPaint, StringTable.decodeString(26377)) / 2.5f + yAxis.getLabelYOffset();

        AxisDependency dependency = yAxis.getSide();
        float xPos;
        // Outside labels hang off the content edge and inside labels sit within it. On the left
        // side with contentLeft 50 and xOffset 5, outside text is right-aligned ending at 45, and
        // inside text is left-aligned starting at 55. The right side mirrors this around
        // contentRight.
        if (dependency == AxisDependency.LEFT) {
            LabelPosition labelPosition = yAxis.getLabelPosition();
            if (labelPosition == LabelPosition.OUTSIDE_CHART) {
                axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.getContentLeft();
                xPos -= xOffset;
            } else {
                axisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = viewPortHandler.getContentLeft();
                xPos += xOffset;
            }
        } else {
            LabelPosition labelPosition = yAxis.getLabelPosition();
            if (labelPosition == LabelPosition.OUTSIDE_CHART) {
                axisLabelPaint.setTextAlign(Paint.Align.LEFT);
                xPos = viewPortHandler.getContentRight();
                xPos += xOffset;
            } else {
                axisLabelPaint.setTextAlign(Paint.Align.RIGHT);
                xPos = viewPortHandler.getContentRight();
                xPos -= xOffset;
            }
        }

        // xPos goes into drawLabelsAt's parameter named y, which that method uses as the x
        // coordinate.
        drawLabelsAt(c, xPos, positions, yOffset);
    }

    /**
     * draws the line that goes alongside the axis
     */
    @Override
    public void drawAxisLine(Canvas c) {
        if (!yAxis.isEnabled() || !yAxis.isDrawAxisLine()) {
            return;
        }

        axisLinePaint.setColor(yAxis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(yAxis.getAxisLineWidth());

        // A left axis line is drawn at the left offset and a right one at the content right edge,
        // each spanning the content height.
        if (yAxis.getSide() == AxisDependency.LEFT) {
            c.drawLine(viewPortHandler.getOffsetLeft(), viewPortHandler.getContentTop(),
                    viewPortHandler.getOffsetLeft(), viewPortHandler.getContentBottom(),
                    axisLinePaint);
        } else {
            c.drawLine(viewPortHandler.getContentRight(),
                    viewPortHandler.getContentTop(), viewPortHandler.getContentRight(),
                    viewPortHandler.getContentBottom(), axisLinePaint);
        }
    }

    public void drawLabelsAt(Canvas c, float y, float[] positions,
                                float yOffset) {

        // Hidden first or last labels shrink the range: with 5 entries and both hidden, only
        // indices 1 to 3 are drawn.
        int start = yAxis.isFirstLabelVisible() ? 0 : 1;
        int end = yAxis.isLastLabelVisible() ? yAxis.entryCount : yAxis.entryCount - 1;
        for (int i = start; i < end; i++) {

            String label = yAxis.getFormattedLabel(i);
            // Odd indices hold pixel y, and yOffset shifts the text from its tick.
            c.drawText(label, y, positions[i * 2 + 1]
                    + yOffset, axisLabelPaint);
        }
    }

    @Override
    public void drawGridLines(Canvas c) {

        if (!yAxis.isEnabled()) {
            return;
        }

        if (yAxis.isDrawGridLines()) {

            // Clipping keeps lines inside the content rect, apart from the line-width margin that
            // getGridClipBounds adds.
            int clipRestoreCount = c.save();
            c.clipRect(getGridClipBounds());

            float[] positions = computeGridPositions();

            gridPaint.setColor(yAxis.getGridColor());
            gridPaint.setStrokeWidth(yAxis.getGridLineWidth());
            gridPaint.setPathEffect(yAxis.getGridDashPathEffect());

            // The shared path is reset before and after each line, so each drawPath call draws
            // exactly one line.
            Path gridLinePath = this.gridPath;
            gridLinePath.reset();

            // draw the horizontal grid
            for (int i = 0; i < positions.length; i += 2) {

                // The loop steps over x,y pairs, so one line is drawn per axis entry.
                c.drawPath(createLinePath(gridLinePath, i, positions), gridPaint);
                gridLinePath.reset();
            }

            // Restored before the zero line, which does its own save and clip.
            c.restoreToCount(clipRestoreCount);
        }

        // The zero line is drawn even when grid lines are off, as long as the axis is enabled.
        if (yAxis.isDrawZeroLine()) {
            drawZeroLine(c);
        }
    }

    protected RectF gridBounds = new RectF();

    public RectF getGridClipBounds() {
        gridBounds.set(viewPortHandler.getContentRect());
        // A negative inset grows the rect: a content top of 100 with a line width of 2 becomes 98,
        // so edge lines are not cut in half.
        gridBounds.inset(0, -axisSettings.getLineWidth());
        return gridBounds;
    }

    /**
     * Creates a path ready to be renderer for drawing a single grid line.
     */
    public Path createLinePath(Path p, int index, float[] positions) {
        // index points at an x slot and the y is read from index + 1; the line spans the full
        // content width.
        p.moveTo(viewPortHandler.getContentLeft(), positions[index + 1]);
        p.lineTo(viewPortHandler.getContentRight(), positions[index + 1]);
        return p;
    }

    /**
     * Holds the y-positions calculated for the grid lines.
     */
    protected float[] tickPositions = new float[2];

    /**
     * Path holding the path used to draw the y-grid.
     */
    protected Path gridPath = new Path();

    /**
     * Computes the positions for the y-axis labels.
     */
    public float[] computeGridPositions() {

        // The array is reallocated only when the entry count changes; 6 entries give 12 floats.
        if (tickPositions.length != yAxis.entryCount * 2) {
            tickPositions = new float[yAxis.entryCount * 2];
        }

        float[] positions = tickPositions;

        for (int i = 0; i < positions.length; i += 2) {
            // Only y slots are written, and x slots keep whatever was there, since callers read
            // only the odd indices.
            positions[i + 1] = yAxis.entries[i / 2];
        }

        // Converted in place, and the returned array is the field itself, so the next call
        // overwrites what earlier callers hold.
        transformer.pointValuesToPixel(positions);
        return positions;
    }

    protected Path zeroLinePath = new Path();
    protected RectF zeroLineBounds = new RectF();

    /**
     * draws the zero line
     */
    public void drawZeroLine(Canvas c) {

        // Save and clip so a thick zero line may extend past the content edge by its width and no
        // further.
        int clipRestoreCount = c.save();

        zeroLineBounds.set(viewPortHandler.getContentRect());
        zeroLineBounds.inset(0, -yAxis.getZeroLineWidth());
        c.clipRect(zeroLineBounds);

        // draw zero line
        PointValue pos = transformer.valuesToPixel(0, 0);

        // The zero line sits at the pixel y of value 0.
        zeroLinePaint.setColor(yAxis.getZeroLineColor());
        zeroLinePaint.setStrokeWidth(yAxis.getZeroLineWidth());

        Path zeroLinePath = this.zeroLinePath;
        zeroLinePath.reset();

        // The line starts at the left offset rather than the content left edge.
        zeroLinePath.moveTo(viewPortHandler.getOffsetLeft(), (float) pos.y);
        zeroLinePath.lineTo(viewPortHandler.getContentRight(), (float) pos.y);

        c.drawPath(zeroLinePath, zeroLinePaint);

        c.restoreToCount(clipRestoreCount);
    }

    protected float[] limitPositions = new float[2];

    protected Path limitLinePath = new Path();

    protected RectF limitBounds = new RectF();

    /**
     * Draws the LimitLines associated with this axis to the screen.
     */
    @Override
    public void drawLimitLines(Canvas c) {

        List<LimitLine> limitLines = yAxis.getLimitLines();

        // A null or empty list draws nothing.
        if (limitLines == null || limitLines.size() <= 0) {
            return;
        }

        float[] pts = this.limitPositions;
        // Only pts[1] is set per line, and it is converted in place each iteration.
        pts[0] = 0;
        pts[1] = 0;

        Path limitLinePath = this.limitLinePath;
        limitLinePath.reset();

        for (int i = 0; i < limitLines.size(); i++) {

            LimitLine l = limitLines.get(i);

            // Disabled lines are skipped before any canvas save, so no restore is owed.
            if (!l.isEnabled()) {
                continue;
            }

            // Each line gets its own save and clip, widened by that line's width.
            int clipRestoreCount = c.save();
            limitBounds.set(viewPortHandler.getContentRect());
            limitBounds.inset(0, -l.getLineWidth());
            c.clipRect(limitBounds);

            // Line style is reapplied here each iteration, so text settings left from a previous
            // label do not affect this line.
            limitLinePaint.setStyle(Paint.Style.STROKE);
            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setStrokeWidth(l.getLineWidth());
            limitLinePaint.setPathEffect(l.getDashPathEffect());

            pts[1] = l.getLimit();

            // Converts the limit value to pixel y in pts[1].
            transformer.pointValuesToPixel(pts);

            limitLinePath.moveTo(viewPortHandler.getOffsetLeft(),
                    pts[1]);
            limitLinePath.lineTo(
                    viewPortHandler.getContentRight(),
                    pts[1]
            );

            c.drawPath(limitLinePath, limitLinePaint);

            // Reset so the next limit line's path does not include this one.
            limitLinePath.reset();

            String label = l.getLabel();

            // if drawing the limit-value label is enabled
            if (label != null && !label.equals(StringTable.decodeString(26378))) {

                // The label is drawn with the same paint, restyled for text.
                limitLinePaint.setStyle(l.getLineStyle());
                limitLinePaint.setPathEffect(null);
                limitLinePaint.setColor(l.getTextColor());
                limitLinePaint.setTypeface(l.getTypeface());
                limitLinePaint.setStrokeWidth(0.5f);
                limitLinePaint.setTextSize(l.getTextSize());

                // labelLineHeight is the measured height of the label text, and both vertical
                // offsets below are built from it.
                float labelLineHeight = DensityUtil.calcTextHeight(limitLinePaint, label);
                // Horizontal distance from the content edge: 4dp plus the line's label offset.
                float xOffset = DensityUtil.dpToPx(4f) + l.getLabelOffset();
                float yOffset = l.getLineWidth() + labelLineHeight + l.getLabelYOffset();

                final LimitLabelPosition position = l.getLabelPosition();
                // With line width 1, text height 12 and y offset 0, yOffset is 13. The top
                // positions put the baseline at pts[1] - 13 + 12, just 1px above the line. The
                // bottom positions put it at pts[1] + 13.
                if (position == LimitLabelPosition.RIGHT_TOP) {
                    {
                        limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                        c.drawText(label, viewPortHandler.getContentRight() - xOffset,
                                pts[1] - yOffset + labelLineHeight, limitLinePaint);
                    }
                } else if (position == LimitLabelPosition.RIGHT_BOTTOM) {
                    limitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, viewPortHandler.getContentRight() - xOffset, pts[1]
                            + yOffset, limitLinePaint);
                } else if (position == LimitLabelPosition.LEFT_TOP) {
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    // LEFT_TOP measures from the left offset, while the final branch measures from
                    // the content left edge.
                    c.drawText(label, viewPortHandler.getOffsetLeft() + xOffset, pts[1]
                            - yOffset + labelLineHeight, limitLinePaint);
                } else {
                    // Covers LEFT_BOTTOM and any other position value.
                    limitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, viewPortHandler.getContentLeft() + xOffset, pts[1] + yOffset, limitLinePaint);
                }
            }
            // Restored per line, matching the save made for it.
            c.restoreToCount(clipRestoreCount);
        }
    }
}
