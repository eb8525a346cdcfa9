/*
 * Zero-argument click handler that asks the supplied callback to open the shared error bottom
 * sheet.
 */
package app.ui

import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType

class ErrorSheetClick(
  private val openBottomSheet: ((SimpleBottomSheetType) -> Unit)
) : () -> Unit {
  override fun invoke() {
    openBottomSheet(BottomSheetTypes.errorSheet)
  }
}
