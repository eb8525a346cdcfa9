/*
 * Declares the email and name keys for the settings menu bottom sheet built through newInstance.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface ConfigMenuBottomSheetFragmentFactory : BottomSheetDialogFragmentFactory {
    companion object {
        @JvmField
        val EXTRA_EMAIL: String? = null
        @JvmField
        val EXTRA_NAME: String? = null

        // Fills the fields above with their decoded values.
        init {
            // These loads run once, when the companion is first initialized, and come after the
            // null initializers because of their order in the source.
            StringTable.loadStrings(ConfigMenuBottomSheetFragmentFactory::class.java, 1411)
            StringTable.loadStrings(Companion::class.java, 628)
        }
    }
}
