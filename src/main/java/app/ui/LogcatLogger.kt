/*
 * Sends leveled log messages to Android Logcat, picking the Log method that matches each message's
 * level.
 */
package app.ui

import android.util.Log

class LogcatLogger(level: LogLevel3 = LogLevel3.INFO) : LeveledLogger(level) {
    override fun write(level: LogLevel3, message: String) {
        // The tag is looked up from StringTable by number on every write rather than held in a
        // field.
        var tag = StringTable.decodeString(11733)

        when (level) {
            LogLevel3.DEBUG -> {
                Log.d(tag, message)
            }
            LogLevel3.INFO -> {
                Log.i(tag, message)
            }
            LogLevel3.WARNING -> {
                Log.w(tag, message)
            }
            LogLevel3.ERROR -> {
                Log.e(tag, message)
            }
            else -> {
                Log.e(tag, message)
            }
        }
    }
}
