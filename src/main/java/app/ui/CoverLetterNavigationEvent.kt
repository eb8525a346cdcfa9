package app.ui

/**
 * A sealed base type, so a when over its subclasses can be exhaustive.
 */
sealed class CoverLetterNavigationEvent
