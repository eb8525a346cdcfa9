package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import app.ui.HiddenStrings

/**
 * isActive is private and only changes the two color getters, which read composition locals and
 * must run inside a composable.
 */
data class AssetRowState(
    val label: String = HiddenStrings.decodeString(34424),
    val sublabel: String = HiddenStrings.decodeString(34424),
    val iconPainter: PainterSource = PainterSource.EMPTY,
    private val isActive: Boolean = false,
    val onClick: () -> Unit = {}
) {
    @Composable
    fun getContentColor() = if (isActive) LocalAccessors.currentSession().primary80 else LocalAccessors.currentSession().black48

    @Composable
    fun getBackgroundColor() = if (isActive) LocalAccessors.currentSession().primary80 else LocalAccessors.currentSession().black48

    fun isLoading() = false

    fun getFontWeight(): FontWeight = FontWeight.Normal
}
