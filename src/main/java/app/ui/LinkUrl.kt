package app.ui

/**
 * Asks the screen to open the given address in the web view.
 */
data class LinkUrl(val urlString: String) : RequestBase()
