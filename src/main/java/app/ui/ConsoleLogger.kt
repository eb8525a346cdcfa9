/*
 * Prints each log line to one console stream, built from two fixed text pieces, the level and the
 * message.
 */
package app.ui

import java.io.PrintStream

class ConsoleLogger @JvmOverloads constructor(minLogLevel: LogLevel3 = LogLevel3.INFO) :
    LeveledLogger(minLogLevel) {
    private val log: PrintStream

    init {
        // The stream follows the configured minimum level, not the level of each message.
        log = if (minLogLevel >= LogLevel3.WARNING) {
            System.err
        } else {
            System.out
        }
    }

    override fun write(level: LogLevel3, messageText: String) {
        log.println(HiddenStrings.decodeString(47552) + level + HiddenStrings.decodeString(47553) + messageText)
    }
}
