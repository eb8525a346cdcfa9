/*
 * Declares the deep link product tab key for the assets menu fragment built through newInstance.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface MenuAssetsFragmentFactory : FragmentFactory {
    companion object {
        @JvmField
        val KEY_DEEP_LINK_PRODUCT_TAB: String? = null

        // Fills the field above with its decoded value.
        init {
            // Must stay below the field, since the null initializer runs before this block.
            StringTable.loadStrings(MenuAssetsFragmentFactory::class.java, 1635)
            StringTable.loadStrings(Companion::class.java, 1595)
        }
    }
}
