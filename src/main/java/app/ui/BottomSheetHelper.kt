package app.ui

import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType

/**
 * Neither method reads its parameters; the suppression only silences the unused-parameter warning.
 */
@Suppress("UNUSED_PARAMETER")
object BottomSheetHelper {

    // Default handler: does nothing for any sheet type.
    @JvmStatic
    fun applySheetType(bottomSheet: BottomSheetActionListener, type: SimpleBottomSheetType) {
    }

    // Default handler: does nothing for any sheet type.
    @JvmStatic
    fun applySheetStyle(
        bottomSheet: BottomSheetActionListener,
        type: SimpleBottomSheetType
    ) {
    }
}
