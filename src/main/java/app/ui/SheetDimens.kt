package app.ui

import androidx.compose.runtime.Composable

internal data object SheetDimens : SizeProvider {

    @Composable
    override fun getSpacing(): Float = LocalAccessors.currentUser().spacing()

    /**
     * Fixed size, unlike spacing, which depends on the current user.
     */
    @Composable
    override fun getIconSize(): Float = 24f
}
