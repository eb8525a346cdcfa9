package app.ui

/**
 * This is a field-less singleton, so every reference is the same instance.
 */
object ExperienceChangeRequested : SealedRequest()
