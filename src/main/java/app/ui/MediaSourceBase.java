package app.ui;

/**
 * A chart whose lowest and highest visible X values bound the entries that are drawn.
 */
public interface MediaSourceBase {

    float getMin();

    float getMax();
}
