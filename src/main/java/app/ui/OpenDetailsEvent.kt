package app.ui

/** Cover letter event: open the product of this id and type. */
data class OpenDetailsEvent(val id: String, val type: String) : CoverLetterNavigationEvent()
