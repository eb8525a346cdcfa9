/*
 * Pairs a float value and start time with the Series it belongs to; only the value and time are
 * public.
 */
package app.ui;

public class SeriesValue {
    final Series series;
    public long startTime;
    public float value;

    public SeriesValue(Series series, long j, float f) {
        this.series = series;
        this.startTime = j;
        this.value = f;
    }
}
