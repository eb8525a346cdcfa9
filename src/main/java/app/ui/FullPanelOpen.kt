package app.ui

/**
 * Asks the host to open the full trading panel.
 */
object FullPanelOpen : SealedRequest()
