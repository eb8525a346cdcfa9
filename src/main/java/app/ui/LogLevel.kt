/*
 * Lists six log severities, declared from VERBOSE through ASSERT.
 */
package app.ui

enum class LogLevel {
    VERBOSE,
    DEBUG,
    INFO,
    WARNING,
    ERROR,
    ASSERT,
}
