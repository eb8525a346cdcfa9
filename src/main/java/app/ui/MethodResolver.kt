/*
 * Maps a key to the WalletIcon whose resourceId equals it, falling back to PlaceholderIcon for any
 * key that matches none.
 */
package app.ui

object MethodResolver {
    fun fromKey(key: String): WalletIcon {
        return when (key) {
            IconLabelSlot.resourceId -> IconLabelSlot
            IconAndLabel.resourceId -> IconAndLabel
            LabeledPainter.resourceId -> LabeledPainter
            ExtraMethodIcon.resourceId -> ExtraMethodIcon
            else -> PlaceholderIcon
        }
    }
}
