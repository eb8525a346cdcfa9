/*
 * Defines a logger that filters messages by level. The debug, info, warning and error helpers each
 * pass a fixed level to the abstract log. Implementations decide whether to print by calling
 * isEnabled, which checks the mutable level set in the constructor or by setLevel. The companion's
 * create returns an implementation that maps each level to an android.util.Log priority and writes
 * under TAG.
 */
package app.ui

abstract class AbstractLogger(
    private var level: LogLevel2 = LogLevel2.INFO
) {
    
    companion object {
        // Filled in by StringTable.loadStrings when the class is loaded.
        @JvmField
        val TAG: String? = null

        init {
            StringTable.loadStrings(AbstractLogger::class.java, 1816)
        }

        /** A logger that writes the messages at or above its level to logcat. */
        @JvmStatic
        fun create(): AbstractLogger = object : AbstractLogger() {
            override fun log(level: LogLevel2, message: String) {
                // The filter lives in log, not in the helpers, so an implementation that skips
                // isEnabled prints every level.
                if (!isEnabled(level)) return
                val priority = when (level) {
                    LogLevel2.DEBUG -> android.util.Log.DEBUG
                    LogLevel2.INFO -> android.util.Log.INFO
                    LogLevel2.WARNING -> android.util.Log.WARN
                    LogLevel2.ERROR -> android.util.Log.ERROR
                }
                // Until the string table fills TAG, orEmpty passes an empty tag instead of null.
                android.util.Log.println(priority, TAG.orEmpty(), message)
            }
        }
    }
    
    fun isEnabled(level: LogLevel2): Boolean {
        // The check compares enum ordinals, so a message passes when its level is declared at or
        // after the configured level in LogLevel2.
        return this.level.ordinal <= level.ordinal
    }
    
    fun setLevel(level: LogLevel2) {
        this.level = level
    }
    
    fun getLevel(): LogLevel2 = this.level
    
    abstract fun log(level: LogLevel2, message: String)
    
    fun debug(message: String) {
        log(LogLevel2.DEBUG, message)
    }
    
    fun info(message: String) {
        log(LogLevel2.INFO, message)
    }
    
    fun warning(message: String) {
        log(LogLevel2.WARNING, message)
    }
    
    fun error(message: String) {
        log(LogLevel2.ERROR, message)
    }
}
