/*
 * Declares six nullable keys for the home screen: a route destination key, a showcase category
 * key, and four showcase type values. The inherited newIntent is the only method.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface HomeActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val EXTRA_ROUTE_DESTINATION: String? = null
        @JvmField
        val EXTRA_OPEN_SHOWCASE_CATEGORY: String? = null
        @JvmField
        val CRYPTO_ASSETS_SHOWCASE_TYPE: String? = null
        @JvmField
        val CRYPTO_BASKET_ASSETS_SHOWCASE_TYPE: String? = null
        @JvmField
        val FIXED_INCOME_ASSETS_SHOWCASE_TYPE: String? = null
        @JvmField
        val STAKING_ASSETS_SHOWCASE_TYPE: String? = null

        // Fills the fields above with their decoded values.
        init {
            // These loads run once, at companion initialization, after all six fields are first
            // set to null. Moving this block above the fields would let those null assignments run
            // after the loads.
            StringTable.loadStrings(HomeActivityFactory::class.java, 455)
            StringTable.loadStrings(Companion::class.java, 950)
        }
    }
}
