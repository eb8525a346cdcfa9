/*
 * An immutable line of text with its measured width and height, plus a case-insensitive comparison
 * that tolerates one trailing carriage return on the stored text.
 */
package app.ui;

public class TextLine {

  private static final String TRAILING_CR = "\r";

  private final String text;

  public final float width;

  public final float height;

  /**
   * The constructor takes height before width.
   */
  public TextLine(String text, float height, float width) {
    this.text = text;
    this.width = width;
    this.height = height;
  }

  public String getText() {
    return text;
  }

  public float getHeight() {
    return height;
  }

  public float getWidth() {
    return width;
  }

  public boolean matchesIgnoringTrailingCr(String otherText) {
    if (text.equalsIgnoreCase(otherText)) {
      return true;
    } else {
      // E.g. stored "Abc\r" matches "abc"; only the stored text loses its carriage return, never
      // the argument.
      return text.endsWith(TRAILING_CR) && text.substring(0, text.length() - 1)
          .equalsIgnoreCase(otherText);
    }
  }
}
