package app.ui

/**
 * Private constructor: only subclasses nested inside Outcome can extend it.
 */
sealed class Outcome private constructor()
