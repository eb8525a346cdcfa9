/*
 * Callback receiving a chosen option id and its bottom sheet type.
 */
package app.ui

import br.com.evlavan.components.view.simpleListBottomSheet.SimpleListBottomSheetType

interface BottomSheetSelectListener {
    fun onOptionSelected(optionId: Int, type: SimpleListBottomSheetType)
}
