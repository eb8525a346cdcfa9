/*
 * Holds two composable lambdas that render the same SimpleBottomSheet: an Alert type with an empty
 * button action.
 */
package app.ui

import androidx.compose.runtime.Composable
import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType

internal object ComposableSheetPreviews {

    val firstPreview: @Composable () -> Unit = {
        SimpleBottomSheet(type = SimpleBottomSheetType.Alert(), btnAction = {})
    }

    val secondPreview: @Composable () -> Unit = {
        SimpleBottomSheet(type = SimpleBottomSheetType.Alert(), btnAction = { })
    }
}
