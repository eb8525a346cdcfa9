/*
 * Approves a bottom sheet value change only when the target state is not Expanded.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetValue

object SheetNotExpandedFilter : (ModalBottomSheetValue) -> Boolean {
  override fun invoke(value: ModalBottomSheetValue): Boolean {
    return value != ModalBottomSheetValue.Expanded
  }
}
