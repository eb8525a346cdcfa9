package app.ui

/** Cover letter state: the product's details were loaded. */
data class DetailState(val data: CashOutRow) : CoverLetterState()
