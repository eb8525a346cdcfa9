package app.ui;

/**
 * There is no error(String) overload; error always takes a Throwable.
 */
public interface Logger4 {
  void debug(String msg);
  void debug(String msg, Throwable e);
  void error(String msg, Throwable e);
  void warn(String msg);
  void warn(String msg, Throwable e);

  /** Logs {@code format} filled with {@code args} at debug level. */
  default void logFormat(String format, Object... args) {
    debug(String.format(format, args));
  }
}
