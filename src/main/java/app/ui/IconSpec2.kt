/*
 * An immutable data class holds one icon entry's texts, padding and shape. Composable getters load
 * a drawable and read surface, on-surface and disabled colours from the current session, so they
 * can only be called during composition.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Texts and styling of an icon entry, with accessors for its theme colours.
 */
data class IconSpec2(
    val name: String = decodeString(3168),
    val title: String = decodeString(3168),
    val subtitle: String = decodeString(3168),
    val hint: String = decodeString(3168),
    val padding: PercentageFee = PercentageFee(),
    val shape: IconShape = IconShape()
) {
    /**
     * This ignores every field of the entry, so all instances load the same drawable resource.
     */
    @Composable
    fun loadPainter(): Painter = painterResource(DrawableIds.defaultIcon)

    @Composable
    fun getSurfaceColor() = LocalAccessors.currentSession().surface()

    @Composable
    fun getOnSurfaceColor() = LocalAccessors.currentSession().onSurface()

    @Composable
    fun getDisabledColor() = LocalAccessors.currentSession().disabled()
}
