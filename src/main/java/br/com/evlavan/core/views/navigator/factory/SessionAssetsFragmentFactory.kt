/*
 * Declares the TAG key for the assets session fragment built through newInstance.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface SessionAssetsFragmentFactory : FragmentFactory {
    companion object {
        @JvmField
        val TAG: String? = null

        // Fills the field above with its decoded value.
        init {
            // Must stay below the field, because the null initializer runs before this block.
            StringTable.loadStrings(SessionAssetsFragmentFactory::class.java, 1846)
            StringTable.loadStrings(Companion::class.java, 1708)
        }
    }
}
