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
    }
    
    fun isEnabled(level: LogLevel2): Boolean {
        // A level passes when LogLevel2 declares it at or after the configured one, so reordering
        // that enum changes what passes.
        return this.level.ordinal <= level.ordinal
    }
    
    fun setLevel(level: LogLevel2) {
        this.level = level
    }
    
    fun getLevel(): LogLevel2 = this.level
    
    /**
     * The helpers below never check isEnabled; filtering is up to log.
     */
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
