/*
 * Six named cap kinds, in a fixed ordinal order.
 */
package app.ui;

public enum ShapeCap {
  NONE,
  EMPTY,
  DEFAULT,
  SQUARE,
  CIRCLE,
  LINE;
}
