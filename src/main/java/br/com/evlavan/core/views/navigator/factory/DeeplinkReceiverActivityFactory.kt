/*
 * Declares the clear stack and navigation mode keys for the deeplink receiver screen.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface DeeplinkReceiverActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val EXTRA_CLEAR_STACK: String? = null
        @JvmField
        val EXTRA_NAVIGATION_MODE: String? = null

        // Fills the fields above with their decoded values.
        init {
            // Must stay below the field declarations, because initializers and init blocks run in
            // source order.
            StringTable.loadStrings(DeeplinkReceiverActivityFactory::class.java, 174)
            StringTable.loadStrings(Companion::class.java, 492)
        }
    }
}
