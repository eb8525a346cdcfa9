package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable

object SheetComposables2 {
    /**
     * Each lambda builds a new ModalBottomSheetState already Expanded, with callbacks that do
     * nothing.
     */
    val expandedSheetLambdaOne: @Composable (() -> Unit) = {
        DigitalAccountSheets.DigitalAccountSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), isExpanded = true, onDismiss = {}, onConfirm = {})
    }
    val expandedSheetLambdaTwo: @Composable (() -> Unit) = {
        DigitalAccountSheets.DigitalAccountSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), isExpanded = true, onDismiss = {}, onConfirm = {})
    }
    /**
     * The "hidden" lambdas differ only in passing isExpanded as false; the sheet state itself is
     * still Expanded.
     */
    val hiddenSheetLambdaOne: @Composable (() -> Unit) = {
        DigitalAccountSheets.DigitalAccountSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), isExpanded = false, onDismiss = {}, onConfirm = {})
    }
    val hiddenSheetLambdaTwo: @Composable (() -> Unit) = {
        DigitalAccountSheets.DigitalAccountSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded), isExpanded = false, onDismiss = {}, onConfirm = {})
    }
}
