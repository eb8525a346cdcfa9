package app.ui

/**
 * A message is written only when this logger's level is less than or equal to the message's level.
 * Because level is a var, a change applies to the next call.
 */
public abstract class LeveledLogger(public var level: LogLevel3 = LogLevel3.INFO) {
	/**
	 * Log a debug message.
	 *
	 * @param message The message to log
	 */
	public fun debug(message: String) {
		log(LogLevel3.DEBUG, message)
	}

	/**
	 * Log an info message.
	 *
	 * @param message The message to log
	 */
	public fun info(message: String) {
		log(LogLevel3.INFO, message)
	}

	/**
	 * Log a warning message.
	 *
	 * @param message The message to log
	 */
	public fun warn(message: String) {
		log(LogLevel3.WARNING, message)
	}

	/**
	 * Log an error message.
	 *
	 * @param message The message to log
	 */
	public fun error(message: String) {
		log(LogLevel3.ERROR, message)
	}

	/**
	 * Check if the logging levels of this logger and the parameter [level] make up a loggable pair.
	 *
	 * @param level The [LogLevel3] to check
	 * @return `true` if messages with a log level of [level] will be logged, `false` otherwise
	 */
	public fun isEnabled(level: LogLevel3): Boolean = this.level <= level

	/**
	 * Log a message. This method allows specifying "inline" the logging level, instead of relying on
	 * explicitly calling `debug`/`info`/`warn`/`error`.
	 *
	 * @param level   The [LogLevel3] of the message
	 * @param message The message to log
	 */
	public fun log(level: LogLevel3, message: String) {
		// Messages that fail the level check never reach write.
		if (isEnabled(level)) {
			write(level, message)
		}
	}

	/**
	 * Log a message lazily. The message will only be evaluated if the level is loggable. This method
	 * allows specifying "inline" the logging level, instead of relying on explicitly calling
	 * `debug`/`info`/`warn`/`error`.
	 *
	 * @param level   The [LogLevel3] of the message
	 * @param message The message to log
	 */
	public fun log(level: LogLevel3, message: () -> String) {
		// The lambda runs only when the level passes, so building a skipped message costs nothing.
		if (isEnabled(level)) {
			write(level, message())
		}
	}

	/**
	 * Write a message that passed the level check.
	 *
	 * @param level   The [LogLevel3] of the message
	 * @param message The message to write
	 */
	public abstract fun write(level: LogLevel3, message: String)
}
