package app.ui;

import java.util.List;

/**
 * This is a specific highlighter to handle Combined Chart
 */
public class CombinedHighlighter extends ChartHighlighter<CombinedDataProvider> implements PointResolver {
	/** bar highlighter, null when there is no bar data */
	protected BarHighlighter highlighter;

	public CombinedHighlighter(CombinedDataProvider chart, CombinedChartData data) {
		super(chart);

		// if there is BarData, create a BarHighlighter
		highlighter = data.getBarData() == null ? null
				: new BarHighlighter(data);
	}

	@Override
	public List<ChartHighlight> getHighlights(float x, float y, float axisDependency) {
		// The returned list is the shared buffer, which the next call clears and overwrites.
		highlightBuffer.clear();
		List<ChartData3> sets = chart.getCombinedData().getDataObjects();
		for (int i = 0; i < sets.size(); i++) {
			ChartDataBase dataObject = sets.get(i);

			// in case of BarData, let the BarHighlighter take over
			if (highlighter != null && dataObject instanceof GroupedBarDataSet) {
				ChartHighlight high = highlighter.getHighlight(x, y);
				if (high != null) {
					// The stack index records which data object the highlight came from.
					high.setStackIndex(i);
					highlightBuffer.add(high);
				}
			} else {
				int maxDataSetIndex = dataObject.getDataSetCount();

				for (int index = 0; index < maxDataSetIndex; index++) {
					// This is the same object as dataObject.
					final ChartDataSet dataSet = sets.get(i).getDataSetByIndex(index);
					// Sets with stroke disabled cannot be highlighted.
					if (!dataSet.isStrokeEnabled()){
						continue;
					}

					List<ChartHighlight> entrys = buildHighlights(dataSet, index, x, Rounding.CLOSEST);
					for (ChartHighlight entry : entrys) {
						entry.setStackIndex(i);
						highlightBuffer.add(entry);
					}

				}
			}
		}

		return highlightBuffer;
	}

}
