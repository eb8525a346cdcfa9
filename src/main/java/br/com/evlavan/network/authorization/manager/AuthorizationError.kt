/*
 * Authorization failures as a closed set of singleton cases, so a when over AuthorizationError can
 * be exhaustive without an else branch.
 */
package br.com.evlavan.network.authorization.manager

import app.ui.HiddenStrings

sealed class AuthorizationError {
    // Sessão está inválida.
    data object InvalidSession : AuthorizationError() {
        /**
         * Returns decoded text in place of the data object's default name.
         */
        override fun toString(): String {
            return HiddenStrings.decodeString(6118)
        }
    }
    // Challenge inválido.
    data object InvalidChallenge : AuthorizationError() {
        override fun toString(): String {
            return HiddenStrings.decodeString(18382)
        }
    }
    // Número máximo de tentativas atingido.
    data object MaxAttemptsReached : AuthorizationError() {
        override fun toString(): String {
            return HiddenStrings.decodeString(36856)
        }
    }
    // Access token inválido.
    data object InvalidAccessToken : AuthorizationError() {
        override fun toString(): String {
            // Like the other cases, this override makes logs show decoded text rather than the
            // object name.
            return HiddenStrings.decodeString(24249)
        }
    }
}
