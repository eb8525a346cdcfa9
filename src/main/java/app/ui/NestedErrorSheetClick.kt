/*
 * Click action with no arguments that passes the common error sheet type to the given opener.
 */
package app.ui

import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType

class NestedErrorSheetClick(
  private val openBottomSheet: (SimpleBottomSheetType) -> Unit
) : () -> Unit {

  override fun invoke() = openBottomSheet(BottomSheetTypes.errorSheet)
}
