package app.ui

import androidx.compose.ui.graphics.ImageBitmap

data class AssetRow(
    val name: String,         // Nome do ativo
    val symbol: String,       // Símbolo do ativo
    val imageBitmap: ImageBitmap, // Imagem do ativo
    val valueInBrl: Double,   // Valor total em BRL
    val financialResult: Double // Resultado financeiro
) {
    companion object {
        const val VERSION = 0

        /**
         * Runs on first companion access; reading the const VERSION is inlined and never triggers
         * it.
         */
        init {
            StringTable.decodeString(AssetRow::class.java, 391)
        }
    }
}
