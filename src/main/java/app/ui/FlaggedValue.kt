/*
 * Wraps a FeedItem with a Boolean flag that defaults to false.
 */
package app.ui

data class FlaggedValue(
    val value: FeedItem,
    val flag: Boolean = false
) : UiMarker {
    companion object {
        val VERSION = BadgeAppearance.NONE
    }
}
