package app.ui

/**
 * Parent of Empty7, the state a pin negotiation emits once it succeeds.
 */
sealed class Selection
