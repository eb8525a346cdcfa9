package app.ui

import br.com.evlavan.components.view.simpleBottomSheet.SimpleBottomSheetType

/**
 * Receives the buttons of a [SimpleBottomSheetDialog]: the dialog calls [onPositive] and
 * [onNegative]. Hosts handle them under the other names below; each name hands on to the next, so
 * the one a host overrides is reached, and the [BottomSheetHelper] defaults end each chain.
 */
interface BottomSheetActionListener {
    fun onPositive(type: SimpleBottomSheetType) = onBottomSheetConfirmed(type)
    fun onBottomSheetConfirmed(type: SimpleBottomSheetType) = onBottomSheetDismissed(type)
    fun onBottomSheetDismissed(type: SimpleBottomSheetType) = onCreateAlertClicked(type)
    fun onCreateAlertClicked(type: SimpleBottomSheetType) = hideSheet(type)
    fun hideSheet(type: SimpleBottomSheetType) {}

    fun onNegative(type: SimpleBottomSheetType) = onBottomSheetAction(type)
    fun onBottomSheetAction(type: SimpleBottomSheetType) = onSheetActionClicked(type)
    fun onSheetActionClicked(type: SimpleBottomSheetType) = showSheet(type)
    fun showSheet(type: SimpleBottomSheetType) {}
}
