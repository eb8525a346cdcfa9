package app.ui

/**
 * link defaults to null, so an item may carry only an id.
 */
data class LinkItem(val id: String, val link: String? = null)
