package app.ui

/**
 * Wraps a single DraftItem so it can sit among other markers.
 */
class ContentState2(
    val content: DraftItem
) : AbstractMarker() {

    companion object {
        const val VERSION = 0
    }
}
