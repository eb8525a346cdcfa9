/*
 * Holds one composable lambda that renders a modal bottom sheet; the title, body, key label and
 * key value strings are decoded each time it composes.
 */
package app.ui

import androidx.compose.runtime.Composable

object ContentHolder3 {
    val content: @Composable () -> Unit = {
        ModalBottomSheetScreen(
            title = Decoder.decode(9767),
            body = Decoder.decode(9768),
            keyTitle = Decoder.decode(9769),
            keyValue = Decoder.decode(9770)
        )
    }
}
