package app.ui

/**
 * Sealed with an empty constructor, so each subclass must call SealedState4().
 */
sealed class SealedState4()
