/*
 * Declares the token activity factory as an ActivityFactory and holds its extra keys and result
 * codes in the companion. Each field is declared as null or 0. The companion's init block passes
 * the interface class and then the companion class to StringTable.initConstants.
 */
package br.com.evlavan.core.views.navigator.factory

import app.ui.StringTable

interface TokenActivityFactory : ActivityFactory {
    companion object {
        @JvmField val EXTRA_CPF: String? = null
        @JvmField val EXTRA_CAME_FROM: String? = null
        @JvmField val EXTRA_TOKEN_VALUE: String? = null
        @JvmField val EXTRA_CHANGE_DEVICE: String? = null
        @JvmField val EXTRA_DESTINATION_VALUE: String? = null

        @JvmField val CODE_USER_VERIFICATION_ERROR: Int = 0

        @JvmField val CODE_REGISTER_SUCCESS: Int = 0
        @JvmField val GENERATE_TOKEN_SUCCESS: Int = 0

        @JvmField val NO_TOKEN_FLOW: Int = 0

        init {
            // Preenche os valores das constantes ao carregar a classe
            StringTable.initConstants(TokenActivityFactory::class.java, 445)
            StringTable.initConstants(Companion::class.java, 683)
        }
    }
}
