package app.ui

/** The failures of a fetch that [TlsConnectionMonitor] reports. */
object FetchFailure {
    /** The fetch answered nothing. */
    object NO_DATA : WalletFlagsFailure()
}
