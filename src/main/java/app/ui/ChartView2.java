/*
 * Shows a list of data points as one line data set in a chart subclass. configureChart makes a
 * fixed series of calls on the XAxis object, both YAxis objects and the chart itself, passing
 * threshold bounds to both Y axes only when given; the f override runs it with no bounds.
 * setEntries builds entries, runs configureChart again with its own bounds, wraps the data set in
 * a ValueList, posts a redraw and, when a formatter is given, builds three listener objects, two
 * of which receive the data set and source list.
 */
package app.ui;

import android.content.Context;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * A sparkline-like view, which just shows the trend in a line, as opposed to a classical chart
 * with axes and numbers.
 */
@Deprecated
public class ChartView2 extends AnimatedChartView {

  public ChartView2(Context context) {
    super(context);
  }

  public ChartView2(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public ChartView2(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  /**
   * The inherited step runs first, so the calls made by configureChart come after it within this
   * method.
   */
  @Override
  public void f() {
    super.f();

    configureChart(null, null);
  }

  private void configureChart(Float prelower, Float preupper) {
    XAxis xAxis = D();
    xAxis.g(true);
    xAxis.a(false);
    xAxis.d(false);
    xAxis.g(false);
    YAxis yUpperAxis = aK();
    yUpperAxis.a(false);
    yUpperAxis.g(false);
    yUpperAxis.d(false);
    yUpperAxis.g(false);
    YAxis yLowerAxis = aF();
    yLowerAxis.a(false);
    yLowerAxis.g(false);
    yLowerAxis.d(false);
    yLowerAxis.g(false);

    // A null bound skips its call, so this method leaves that part of both Y axes untouched.
    if (prelower != null) {
      yUpperAxis.h(prelower);
      yLowerAxis.h(prelower);
    }

    if (preupper != null) {
      yUpperAxis.j(preupper);
      yLowerAxis.j(preupper);
    }

    a(0f, 0f, 0f, 0f);
    z(false);
    r(false);

    k(true);
    o().j(false);
    aO().j(false);
    f(false);

    n(false);
    b(false);
    p(false);
    j(false);
    i(false);

    String desc = StringTable.decodeString(3870);
    a(desc);
  }

  public void setEntries(Context context, List<DataPoint> dataList, int outerColour, int fillColor, Float lowerThreshold, Float upperThreshold, ValueFormatter formatter) {
    // An empty list returns before any chart state is touched; a non-empty list whose values are
    // all null still continues and builds an empty data set.
    if (dataList.size() <= 0) {
      return;
    }

    List<Entry> entries = new ArrayList<>();
    // x is the list index, not a count of kept entries, so null values leave gaps: values 5, null,
    // 7 yield entries at x 0 and 2, and an entry's x can always index back into dataList.
    for (int i = 0; i < dataList.size(); i++) {
      DataPoint data = dataList.get(i);
      BigDecimal value0 = data.f();
      if (value0 != null) {
        Entry entry = new Entry(i, value0.floatValue());
        entries.add(entry);
      }
    }

    String label = StringTable.decodeString(3871);
    LineDataSet dataSet = new LineDataSet(entries, label);
    dataSet.f(outerColour);
    dataSet.i(true);
    dataSet.m(fillColor);
    dataSet.i(0);
    dataSet.h(false);
    dataSet.e(false);
    dataSet.b(false);
    dataSet.g(1.0f);

    configureChart(lowerThreshold, upperThreshold);

    // create a data object with the data set
    ValueList mLineData = new ValueList(dataSet);
    a(mLineData);
    // post queues invalidate on the view's UI thread, so the redraw happens after this method has
    // passed on the new ValueList.
    post(() -> invalidate());

    if (formatter != null) {
      b(new ChartTouchListener(this, context, ChartGestures.d));
      a(new ChartSelectListener(this, dataSet, formatter, dataList));
      a(new ChartSelectionListener(this, formatter, dataSet, dataList));
    }
  }
}
