package app.ui

/** The receipt is loading. */
data object ReceiptLoading : Marker7
