package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource

/**
 * Modelo de dados de um item com símbolo, nome, imagem, preço, variação e estado de favorito.
 */
data class StockItem(
    val symbol: String = StringTable.decodeString(39589),
    val name: String = StringTable.decodeString(39589),
    val imageUrl: String = StringTable.decodeString(39589),
    val price: String = StringTable.decodeString(39589),
    val variationPercentual: String = StringTable.decodeString(39589),
    val currency: String = StringTable.decodeString(39589),
    val variationRaw: Float = DEFAULT_VARIATION,
    val isFavorite: Boolean = true
) {
    // Gerado na criação do item; não entra em equals, hashCode nem toString
    val id: String = IdGenerator.newId()

    // Determina se a variação é positiva
    private val positive: Boolean = variationRaw >= 0

    // Ícone de tendência
    @Composable
    fun trendIcon() = if (positive) {
        painterResource(app.compose.R.drawable.ic_stock_up)
    } else {
        painterResource(app.compose.R.drawable.ic_video_file)
    }

    // Cor da tendência
    @Composable
    fun trendColor(): Color {
        // Zero variation counts as positive, so it gets the up icon and the positive color.
        return if (positive) {
            LocalAccessors.currentSession().positiveColor()
        } else {
            LocalAccessors.currentSession().negativeColor()
        }
    }

    companion object {
        /**
         * With this default of zero, an item built without a variation shows the positive trend.
         */
        private const val DEFAULT_VARIATION = 0f
    }
}
