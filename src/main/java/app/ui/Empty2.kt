package app.ui

/** The transaction screen has nothing to show because its load failed. */
data object Empty2 : CpfKeyOfferState
