/*
 * Declares two nullable keys used by the automated portfolio screen, alongside the inherited
 * newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface AutomatedPortfolioActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val EXTRA_ROUTER: String? = null
        @JvmField
        val AUTOMATED_PORTFOLIO_PROPOSAL_VALUE_PATH: String? = null

        // Fills the fields above with their decoded values.
        init {
            // Initializers run in source order, so this block must stay below the fields; above
            // them, the null assignments would run last.
            StringTable.loadStrings(AutomatedPortfolioActivityFactory::class.java, 1702)
            StringTable.loadStrings(Companion::class.java, 1247)
        }
    }
}
