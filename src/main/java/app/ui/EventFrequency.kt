package app.ui

/**
 * How often an analytics provider receives an event: capped per event name ([PageLimit]) or
 * without a cap ([UnknownLevel]).
 */
sealed class EventFrequency
