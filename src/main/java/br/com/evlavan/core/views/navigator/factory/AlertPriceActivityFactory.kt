/*
 * Declares the three nullable extra keys passed to the price alert screen, alongside the inherited
 * newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface AlertPriceActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val EXTRA_QUOTE_DECIMALS: String? = null
        @JvmField
        val EXTRA_BASE: String? = null
        @JvmField
        val EXTRA_QUOTE: String? = null

        // Fills the fields above with their decoded values.
        init {
            // The init block sits below the field initializers, so the null assignments run first
            // and these two loads run after them.
            StringTable.loadStrings(AlertPriceActivityFactory::class.java, 1211)
            StringTable.loadStrings(Companion::class.java, 416)
        }
    }
}
