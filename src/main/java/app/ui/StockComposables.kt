package app.ui

import androidx.compose.runtime.Composable

/**
 * Holds one lambda, built once when the object is first accessed.
 */
object StockComposables {

    // Botão com o texto da StringTable e clique sem ação
    val content: @Composable () -> Unit = {
        ActionButton(text = StringTable.decodeString(9149)) {}
    }
}
