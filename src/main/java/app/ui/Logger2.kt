package app.ui

/**
 * Holds sinks that receive log events.
 */
public object Logger2 {
  /**
   * Plain list with no locking: add or remove sinks only while no log call is running, since
   * changing it during forEach throws ConcurrentModificationException.
   */
  private val sinks = mutableListOf<LogSink2>()

  /**
   * Add a LogSink.
   */
  public fun addSink(sink: LogSink2) {
    // Duplicates are not checked, so a sink added twice gets every event twice and needs two
    // removals.
    sinks.add(sink)
  }

  /**
   * Remove a LogSink.
   */
  public fun removeSink(sink: LogSink2) {
    sinks.remove(sink)
  }

  /**
   * Remove all LogSinks.
   */
  public fun clearSinks() {
    sinks.clear()
  }

  /**
   * Check if any sink accepts a log with the given level and tag.
   */
  public fun isLoggable(level: LogLevel, tag: String?): Boolean =
    sinks.any { it.isLoggable(level, tag) }

  /**
   * Distribute the log messages to all LogSinks.
   */
  public fun notifySinks(
    level: LogLevel,
    tag: String?,
    throwable: Throwable?,
    message: String
  ) {
    // Every sink gets the event, including sinks whose isLoggable rejects this level and tag.
    sinks.forEach { sink ->
      sink.log(level, tag, throwable, message)
    }
  }

  /**
   * Log a message with the given log level.
   */
  public fun log(
    level: LogLevel,
    tag: String? = null,
    throwable: Throwable? = null,
    message: String
  ) {
    // With no sinks, any() is false and the message is dropped.
    if (isLoggable(level, tag)) {
      notifySinks(level, tag, throwable, message)
    }
  }

  /**
   * Log a lazily built message with the given log level.
   */
  public fun logLazy(
    level: LogLevel,
    tag: String? = null,
    throwable: Throwable? = null,
    message: () -> String
  ) {
    // The lambda runs only when some sink accepts, at most once, and all sinks share its result.
    if (isLoggable(level, tag)) {
      notifySinks(level, tag, throwable, message())
    }
  }

  /**
   * Log a message at the [LogLevel.VERBOSE] level.
   */
  public inline fun verbose(
    message: String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    // Unlike log, these wrappers take message first and tag last, so positional arguments must
    // follow this order.
    log(LogLevel.VERBOSE, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.VERBOSE] level.
   */
  public inline fun verboseLazy(
    noinline message: () -> String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    // noinline is required because the lambda is passed on to logLazy instead of being called
    // here.
    logLazy(LogLevel.VERBOSE, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.DEBUG] level.
   */
  public inline fun debug(
    message: String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    log(LogLevel.DEBUG, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.DEBUG] level.
   */
  public inline fun debugLazy(
    noinline message: () -> String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    logLazy(LogLevel.DEBUG, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.INFO] level.
   */
  public inline fun info(
    message: String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    log(LogLevel.INFO, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.INFO] level.
   */
  public inline fun infoLazy(
    noinline message: () -> String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    logLazy(LogLevel.INFO, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.WARNING] level.
   */
  public inline fun warning(
    message: String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    log(LogLevel.WARNING, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.WARNING] level.
   */
  public inline fun warningLazy(
    noinline message: () -> String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    logLazy(LogLevel.WARNING, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.ERROR] level.
   */
  public inline fun error(
    message: String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    log(LogLevel.ERROR, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.ERROR] level.
   */
  public inline fun errorLazy(
    noinline message: () -> String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    logLazy(LogLevel.ERROR, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.ASSERT] level.
   */
  public inline fun assertion(
    message: String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    log(LogLevel.ASSERT, tag, throwable, message)
  }

  /**
   * Log a message at the [LogLevel.ASSERT] level.
   */
  public inline fun assertionLazy(
    noinline message: () -> String,
    throwable: Throwable? = null,
    tag: String? = null
  ) {
    logLazy(LogLevel.ASSERT, tag, throwable, message)
  }
}
