/*
 * Defines four ready-made SimpleBottomSheetType presets, each built from a title, a message and a
 * button text, all taken from SheetResources or StringIds.
 */
package app.ui

import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType

object BottomSheetTypes {
    val infoSheet = SimpleBottomSheetType(SheetResources.infoTitle, SheetResources.infoMessage, StringIds.okButton)
    val warningSheet = SimpleBottomSheetType(SheetResources.warningTitle, SheetResources.warningMessage, StringIds.okButton)
    val errorSheet = SimpleBottomSheetType(SheetResources.errorTitle, SheetResources.errorMessage, StringIds.okButton)
    /**
     * Unlike the info, warning and error presets, which share StringIds.okButton, the confirm
     * sheet takes its own button text.
     */
    val confirmSheet = SimpleBottomSheetType(SheetResources.confirmTitle, SheetResources.confirmMessage, SheetResources.confirmButton)
}
