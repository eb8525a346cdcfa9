package app.ui

/** Navigation event that opens the cover letter of an asset. */
data class CoverLetterAction(val letterId: String, val letterType: String?) : ContentBase()
