/*
 * Declares request credentials that can be read and written: tapi id, sync, secret key, a nonce
 * with a way to compute the next one, a mobile identifier and an authorization header.
 */
package br.com.evlavan.core.session

interface NetworkSession {
    fun setTapi(tapiId: String)
    fun setSync(sync: String)
    fun setSecret(secretKey: String)
    fun clearSync()

    fun setNonceFromError(errorMessage: String?)
    fun setNonce(nonce: String)
    fun getNextApiNonce(persist: Boolean): String
    fun getNonce(): String
    fun getSync(): String
    fun getTapi(): String
    fun getMobileIfa(): String
    fun getSecretKey(): String

    fun setHordorAuthorizationHeader(authorizationHeader: String)
    fun getHordorAuthorizationHeader(): String
}
