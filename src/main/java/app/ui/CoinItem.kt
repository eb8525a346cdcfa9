/*
 * Holds display data for one coin and picks the variation icon and color from the sign of
 * variationRaw.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * Every string field defaults to the same decoded value.
 */
data class CoinItem(
    val symbol: String = EncodedStrings.decode(45423),
    val name: String = EncodedStrings.decode(45423),
    val active: String = EncodedStrings.decode(45423),
    val imageUrl: String = EncodedStrings.decode(45423),
    val price: String = EncodedStrings.decode(45423),
    val variationPercentual: String = EncodedStrings.decode(45423),
    val currency: String = EncodedStrings.decode(45423),
    val variationRaw: Float = 0.0f,
    val isFavorite: Boolean = true
) {
    /**
     * Zero counts as positive, so a variationRaw of 0.0f gets the positive icon and color.
     */
    private val isPositive: Boolean = variationRaw >= DEFAULT_VARIATION
    /**
     * Declared in the class body, so label is left out of equals, hashCode, toString and copy's
     * parameters.
     */
    val label: String = IdGenerator.newId()

    @Composable
    fun iconPainter(): Painter =
        if (isPositive) painterResource(DrawableIds.variation_positive) else painterResource(DrawableIds.variation_negative)

    @Composable
    fun variationColor(): Color =
        if (isPositive) LocalAccessors.currentSession().positiveColor() else LocalAccessors.currentSession().negativeColor()

    companion object {
        private const val DEFAULT_VARIATION = 0.0f
    }
}
