package app.ui;

/**
 * Cannot be instantiated because its only constructor is private, and it declares no members.
 */
public final class Utils5 {
  private Utils5() {
    // Prevent instantiation
  }
}
