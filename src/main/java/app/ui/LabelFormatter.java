/*
 * Turns a float value into label text, using an XAxis as context.
 */
package app.ui;

public interface LabelFormatter {
    String format(float f, XAxis unit2);
}
