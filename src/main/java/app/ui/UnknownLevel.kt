package app.ui

/**
 * A singleton EventFrequency subtype that adds no members of its own.
 */
object UnknownLevel : EventFrequency()
