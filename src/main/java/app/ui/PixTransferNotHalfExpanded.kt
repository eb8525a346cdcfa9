/*
 * Sheet-state predicate that refuses only HalfExpanded. For example, HalfExpanded gives false,
 * while Hidden or Expanded gives true, so only those targets pass.
 */
package app.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue

@OptIn(ExperimentalMaterialApi::class)
internal object PixTransferNotHalfExpanded : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(value: ModalBottomSheetValue): Boolean = value != ModalBottomSheetValue.HalfExpanded
}
