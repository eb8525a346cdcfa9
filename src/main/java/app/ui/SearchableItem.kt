/*
 * Case-insensitive substring search over an item's title and subtitle.
 */
package app.ui

data class SearchableItem(val item: IconAssets?, val title: String?, val subtitle: String?) {
    private fun matchesTitle(query: String): Boolean = title?.contains(query, ignoreCase = true) ?: false

    private fun matchesSubtitle(query: String): Boolean = subtitle?.contains(query, ignoreCase = true) ?: false

    /**
     * A null title or subtitle never matches. An empty query matches any non-null field, because
     * contains("") is true. For example, "AB" matches a title of "tab".
     */
    fun matches(query: String): Boolean = matchesTitle(query) || matchesSubtitle(query)
}
