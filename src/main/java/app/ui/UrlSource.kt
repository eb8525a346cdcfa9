package app.ui

/**
 * Equality and hashCode come from url alone; CoverLetterNavigationEvent state is not compared.
 */
data class UrlSource(
    val url: String
) : CoverLetterNavigationEvent()
