package app.ui

/**
 * How an event or user property reaches an analytics provider: unchanged ([IdleState38]) or
 * through a converter ([ValueState2]).
 */
sealed class Origin
