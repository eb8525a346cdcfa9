/*
 * Network errors as a sealed hierarchy; each message is a decoded prefix followed by the caller's
 * msg.
 */
package br.com.evlavan.network.api.exceptions

import app.ui.HiddenStrings

sealed class NetworkException(msg: String) :
    Exception(msg) {

    data class GenericConnectionException(val msg: String) :
        NetworkException(HiddenStrings.decodeString(3585) + msg)

    data class NullFieldException(val msg: String) :
        NetworkException(HiddenStrings.decodeString(42017) + msg)
}
