/*
 * Predicate that accepts every bottom-sheet state except Expanded; for example, HalfExpanded gives
 * true.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
private object SheetNotExpandedCheck : (ModalBottomSheetValue) -> Boolean {
	override fun invoke(it: ModalBottomSheetValue): Boolean {
		return it != ModalBottomSheetValue.Expanded
	}
}
