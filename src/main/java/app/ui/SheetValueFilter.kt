/*
 * Predicate for confirmValueChange that accepts every sheet value except HalfExpanded.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

object SheetValueFilter: (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue) = value != ModalBottomSheetValue.HalfExpanded
}
