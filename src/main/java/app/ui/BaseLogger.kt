/*
 * Logger fixed at level NONE whose write discards every message.
 */
package app.ui

class BaseLogger() : LeveledLogger(LogLevel3.NONE) {
    override fun write(level: LogLevel3, message: String) {
        //do nothing
    }
}
