package app.ui;

/**
 * Floats for drawing one data set, written by drawDataSet from index 0. The phases scale the
 * share of entries (x) and the height of values (y) drawn while an animation runs.
 */
public abstract class ChartBuffer<T> {

    protected int index = 0;
    public final float[] buffer;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public ChartBuffer(int size) {
        buffer = new float[size];
    }

    /** Fills the buffer from the data set. */
    public abstract void drawDataSet(T data);

    /** The next drawDataSet writes from the start again. */
    public void reset() {
        index = 0;
    }
}
