/*
 * Four logging severities, with ordinals in the order DEBUG, INFO, ERROR, WARNING.
 */
package app.ui

enum class LogLevel2 {
    DEBUG, INFO, ERROR, WARNING
}
