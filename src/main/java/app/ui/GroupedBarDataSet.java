package app.ui;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/**
 * Data container for the grouped BarChart.
 */

public class GroupedBarDataSet extends ChartData3<BarDataSource> {

    /**
     * Bar width in x-axis units. The default of 0.85 leaves 0.15 per unit for bar and group
     * spacing.
     */
    private float barWidth = 0.85f;

    public GroupedBarDataSet() {
    }

    public GroupedBarDataSet(List<BarDataSource> dataSets) {
        super(dataSets);
    }

    public GroupedBarDataSet(BarDataSource... dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
        this.barWidth = width;
    }

    public float getBarWidth() {
        return this.barWidth;
    }

    /**
     * Places the bars of all data sets side by side in groups, starting at fromX,
     * by setting the x position of each entry.
     *
     * @param fromX the starting point on the x-axis where the grouping should begin
     * @param groupSpace the space between groups of bars
     * @param barSpace the space between individual bars
     */
    public void calculateBarPositions(float fromX, float groupSpace, float barSpace) {

        int dataSetCount = dataSets.size();

        // Grouping needs at least two data sets; zero or one throws.
        if (dataSetCount <= 1) {
            throw new RuntimeException(StringTable.decodeString(13802));
        }

        float groupSpaceHalf = groupSpace / 2f;
        float barSpaceHalf = barSpace / 2f;
        float barWidthHalf = barWidth / 2f;
        // Each group takes exactly this width on the x axis. Group i therefore starts at the
        // original fromX + i * interval.
        float interval = getGroupWidth(groupSpace, barSpace);
        // The loop runs once for each entry index of that set. Sets with fewer entries are skipped
        // at indices past their end, which leaves a gap in those groups.
        int maxEntryCount = getMaxEntryCountSet().getEntryCount();

        for (int i = 0; i < maxEntryCount; i++) {

            float start = fromX;

            start += groupSpaceHalf;

            for (BarDataSource ds : dataSets) {

                start += barSpaceHalf;

                start += barWidthHalf;

                // The entry's x is set to the centre of its bar. For example, with two sets,
                // barWidth 0.4, barSpace 0.05, groupSpace 0.1 and fromX 0, the bars are centred at
                // 0.275 and 0.725.
                if (i < ds.getEntryCount()) {

                    BarEntry entry = ds.getEntryForIndex(i);

                    if (entry != null) {
                        entry.setX(start);
                    }
                }

                start += barWidthHalf;

                start += barSpaceHalf;
            }

            start += groupSpaceHalf;
            // Summing halves in float can drift away from interval. Snapping to the exact group
            // width stops that error from building up over many groups.
            float mis = interval - (start - fromX);
            if (mis > 0 || mis < 0) {
                start += mis;
            }
            fromX = start;
        }
        // notify the changed data
        notifyDataChanged();
    }

    /**
     * Calculates the total width of one group of bars based on the given parameters.
     *
     * @param groupSpace the space between groups of bars
     * @param barSpace the space between individual bars
     * @return the width of one group
     */
    public float getGroupWidth(float groupSpace, float barSpace) {
        // For example, 2 * (0.4 + 0.05) + 0.1 = 1.0, so each group spans one x unit.
        return dataSets.size() * (barWidth + barSpace) + groupSpace;
    }
}
