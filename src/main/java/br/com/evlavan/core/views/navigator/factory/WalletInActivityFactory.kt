package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface WalletInActivityFactory : ActivityFactory {
    companion object {
        @JvmField val EXTRA_WALLET_IN_ASSET: String? = null

        /**
         * Runs when the companion is first loaded and calls initConstants for both the interface
         * and the companion.
         */
        init {
            // Preenche os valores das constantes ao carregar a classe
            StringTable.initConstants(WalletInActivityFactory::class.java, 1522)
            StringTable.initConstants(Companion::class.java, 1414)
        }
    }
}
