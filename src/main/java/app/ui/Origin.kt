package app.ui

/**
 * How an event or user property reaches an analytics provider: unchanged ([UnchangedOrigin]) or
 * through a converter ([ConvertedOrigin]).
 */
sealed class Origin
