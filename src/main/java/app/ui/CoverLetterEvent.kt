package app.ui

/**
 * Opens the cover letter for an asset card: its title (type) and label (code).
 */
data class CoverLetterEvent(val type: String, val code: String?) : DeepLink()
