/*
 * Declares target place and open category keys for the sold out fixed income screen, separate from
 * the dashboard's fields of the same names.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface SoldOutFixedIncomeActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val EXTRA_TARGET_PLACE: String? = null
        @JvmField
        val EXTRA_OPEN_CATEGORY: String? = null

        // Fills the fields above with their decoded values.
        init {
            // Uses its own class objects, so these fields load independently of
            // DashboardActivityFactory's fields of the same names.
            StringTable.loadStrings(SoldOutFixedIncomeActivityFactory::class.java, 1417)
            StringTable.loadStrings(Companion::class.java, 454)
        }
    }
}
