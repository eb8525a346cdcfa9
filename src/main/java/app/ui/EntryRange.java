/*
 * Computes the index range of entries between the data's min and max x values, plus how much of
 * that range the current animation progress reveals.
 */
package app.ui;

import com.github.mikephil.charting.data.Entry;

public class EntryRange {

    public int minIndex;

    public int maxIndex;

    public int maxIndexDiff;

    final BaseRenderer renderer;

    protected EntryRange(BaseRenderer renderer) {
        this.renderer = renderer;
    }

    public void computeRange(MediaSourceBase data, ChartEntry set) {
        // Progress is clamped to 0–1. Example: minIndex 10, maxIndex 30 and progress 0.5 give
        // maxIndexDiff 10, and a progress of 1.4 is clamped to give 20.
        float phaseX = Math.max(0.f, Math.min(1.f, renderer.animator.getProgress()));
        float low = data.getMin();
        float high = data.getMax();
        Entry entryFrom = set.getEntryForXValue(low, Float.NaN, Rounding.DOWN);
        Entry entryTo = set.getEntryForXValue(high, Float.NaN, Rounding.UP);
        // An entry not found at either end falls back to index 0.
        minIndex = entryFrom == null ? 0 : set.indexOf(entryFrom);
        maxIndex = entryTo == null ? 0 : set.indexOf(entryTo);
        maxIndexDiff = (int) ((maxIndex - minIndex) * phaseX);
    }
}
