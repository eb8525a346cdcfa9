package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.acQ

/**
 * selected is private and only changes the two color getters, which read composition locals and
 * must run inside a composable.
 */
data class AssetRowState(
    val title: String = acQ.a(34424),
    val subtitle: String = acQ.a(34424),
    val icon: PainterSource = PainterSource.EMPTY,
    private val selected: Boolean = false,
    val onClick: () -> Unit = {}
) {
    @Composable
    fun getContentColor() = if (selected) LocalAccessors.currentColors().colorSelected else LocalAccessors.currentColors().colorDefault

    @Composable
    fun getBackgroundColor() = if (selected) LocalAccessors.currentColors().colorSelected else LocalAccessors.currentColors().colorDefault

    fun isLoading() = false

    fun getFontWeight(): FontWeight = FontWeight.Normal
}
