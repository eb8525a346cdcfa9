package app.ui

/**
 * A receiver of log events that Logger2 hands each event on to.
 */
abstract class LogSink2 {
    open fun isLoggable(level: LogLevel, tag: String?): Boolean = true

    abstract fun log(priority: LogLevel, tag: String?, throwable: Throwable?, message: String?)
}
