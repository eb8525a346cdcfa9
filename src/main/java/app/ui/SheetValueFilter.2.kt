/*
 * Sheet state filter that accepts every ModalBottomSheetValue except HalfExpanded.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

object SheetValueFilter : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean {
        return value != ModalBottomSheetValue.HalfExpanded
    }
}
