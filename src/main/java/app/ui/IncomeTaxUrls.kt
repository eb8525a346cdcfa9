package app.ui

/**
 * Holds two income tax URLs, and both default to the same table string.
 */
data class IncomeTaxUrls(
    val incomeTaxDetailsUrl: String = StringTable.decodeString(25546),
    val incomeTaxExternalReceiveUrl: String = StringTable.decodeString(25546),
)
