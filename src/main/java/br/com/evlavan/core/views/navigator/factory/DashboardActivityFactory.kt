/*
 * Declares the target place and open category keys for the dashboard screen, alongside newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface DashboardActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val EXTRA_TARGET_PLACE: String? = null
        @JvmField
        val EXTRA_OPEN_CATEGORY: String? = null

        // Fills the fields above with their decoded values.
        init {
            // Runs after the null initializers above because Kotlin runs initializers and init
            // blocks in source order.
            StringTable.loadStrings(DashboardActivityFactory::class.java, 363)
            StringTable.loadStrings(Companion::class.java, 1069)
        }
    }
}
