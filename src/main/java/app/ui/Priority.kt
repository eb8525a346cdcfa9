package app.ui

/**
 * The order in which queued image requests are served; LOW is the default.
 */
enum class Priority {
    LOW,
    NORMAL,
    HIGH
}
