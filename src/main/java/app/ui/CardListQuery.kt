/*
 * Paging and filter parameters for a card list; only limit and offset are required.
 */
package app.ui

internal data class CardListQuery(
    val type: String? = null,
    val limit: Int,
    val offset: Int,
    val sort: String? = null,
    val order: String? = null,
    val favorite: Boolean? = null,
    val searchTerm: String? = null
)
