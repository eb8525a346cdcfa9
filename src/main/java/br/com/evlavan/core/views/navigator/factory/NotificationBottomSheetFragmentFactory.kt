/*
 * Declares the retry flag key and the request key for the notification bottom sheet built through
 * newInstance.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface NotificationBottomSheetFragmentFactory : BottomSheetDialogFragmentFactory {
    companion object {
        @JvmField
        val EXTRA_RETRY_NOTIFICATION_REQUEST_BOTTOM_SHEET: String? = null
        @JvmField
        val NOTIFICATIONS_REQUEST_KEY: String? = null

        // Fills the fields above with their decoded values.
        init {
            // Runs once, when the companion is initialized, after the two null initializers;
            // reordering it above them would let the null assignments run after the loads.
            StringTable.loadStrings(NotificationBottomSheetFragmentFactory::class.java, 1073)
            StringTable.loadStrings(Companion::class.java, 1050)
        }
    }
}
