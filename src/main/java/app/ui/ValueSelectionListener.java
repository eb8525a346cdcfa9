/*
 * Callback interface for chart entries being selected or deselected, and for changes to the
 * highlighted data set.
 */
package app.ui;

import com.github.mikephil.charting.data.Entry;

public interface ValueSelectionListener {
  void onValueSelected(Entry e);

  void onHighlightChanged(EntryDataSet<?> highlightedSet);

  void onEntryDeselected(Entry e);
}
