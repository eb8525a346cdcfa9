/*
 * Domain-side empty-state data with an optional id, title and description, all null by default.
 */
package app.ui

data class EmptyStateModel(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null
) {
    companion object {
        const val VERSION = 0
    }
}
