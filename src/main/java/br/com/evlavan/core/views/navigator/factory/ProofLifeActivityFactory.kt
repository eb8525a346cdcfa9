/*
 * Declares the hash extra key for the proof of life screen, alongside newIntent.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface ProofLifeActivityFactory : ActivityFactory {
    companion object {
        @JvmField
        val RECON_HASH_EXTRA: String? = null

        // Fills the field above with its decoded value.
        init {
            // Must stay below the field, since the null initializer runs before this block.
            StringTable.loadStrings(ProofLifeActivityFactory::class.java, 1686)
            StringTable.loadStrings(Companion::class.java, 310)
        }
    }
}
