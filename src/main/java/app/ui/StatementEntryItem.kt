package app.ui

/**
 * Wraps a single DraftItem so it can sit among other markers.
 */
class StatementEntryItem(
    val content: DraftItem
) : AbstractMarker() {

    companion object {
        const val VERSION = 0
    }
}
