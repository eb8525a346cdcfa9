/*
 * Holds fixed composable lambdas that render DigitalAccountSheet with an Expanded sheet state,
 * no-op hide and continue callbacks, and a constant availability flag. Each lambda constructs a
 * new ModalBottomSheetState every time it runs, so sheet state is not kept across recompositions.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

object SheetComposables2 {
    /**
     * Both "expanded" lambdas pass isDigitalAccountAvailable as true and are otherwise identical.
     */
    val expandedSheetLambdaOne: @Composable (() -> Unit) = {
        DigitalAccountSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), isDigitalAccountAvailable = true, onSheetHide = {}, onContinueClick = {})
    }
    val expandedSheetLambdaTwo: @Composable (() -> Unit) = {
        DigitalAccountSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), isDigitalAccountAvailable = true, onSheetHide = {}, onContinueClick = {})
    }
    /**
     * The "hidden" lambdas differ only in passing isDigitalAccountAvailable as false; the sheet state itself is
     * still Expanded.
     */
    val hiddenSheetLambdaOne: @Composable (() -> Unit) = {
        DigitalAccountSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), isDigitalAccountAvailable = false, onSheetHide = {}, onContinueClick = {})
    }
    val hiddenSheetLambdaTwo: @Composable (() -> Unit) = {
        DigitalAccountSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), isDigitalAccountAvailable = false, onSheetHide = {}, onContinueClick = {})
    }
}
