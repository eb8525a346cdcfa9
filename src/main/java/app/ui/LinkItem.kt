package app.ui

/**
 * termId defaults to null, so an item may carry only the term's link.
 */
data class LinkItem(val link: String, val termId: String? = null)
