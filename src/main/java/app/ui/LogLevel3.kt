package app.ui

/**
 * Log levels ordered by priority (lowest to highest).
 */
enum class LogLevel3 {
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    /**
     * Declaration order fixes the ordinals, so NONE ranks above ERROR.
     */
    NONE
}
