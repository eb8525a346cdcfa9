package app.ui

import androidx.compose.runtime.Composable

internal data object SheetDimens : SizeProvider {

    @Composable
    override fun startSize(): Float = LocalAccessors.currentUser().spacing().value

    /**
     * Fixed size, unlike startSize, which depends on the current user.
     */
    @Composable
    override fun endSize(): Float = 24f
}
