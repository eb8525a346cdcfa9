/*
 * Holds a composable lambda that shows InfoBottomSheet with a sheet state built already Expanded
 * and an empty content block.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

/**
 * The opt-in is required because ModalBottomSheetState and ModalBottomSheetValue belong to the
 * experimental Material API.
 */
@OptIn(ExperimentalMaterialApi::class)
object BottomSheetPreviews2 {
    val sheetContent: @Composable () -> Unit = {
        val sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded)
        InfoBottomSheet(
            sheetState = sheetState,
        ) {}
    }
}
