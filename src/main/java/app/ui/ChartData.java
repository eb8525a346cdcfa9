package app.ui;

/**
 * The configuration that a {@link ResultCallback4} hands to its {@link Listener3}; no member of it
 * is read in this program.
 */
public class ChartData {
}
