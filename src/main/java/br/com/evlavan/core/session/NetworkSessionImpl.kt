/*
 * Backs the network session by handing nearly every call straight to Storage, so values live
 * wherever Storage keeps them. Only two methods add logic: one extracts a nonce from an error
 * message, the other computes the next nonce numerically from the stored one. The mobile
 * identifier is never stored; it is generated on each call.
 */
package br.com.evlavan.core.session

import java.math.BigDecimal
import java.util.UUID
import app.ui.HiddenStrings

class NetworkSessionImpl(private val storage: Storage) : NetworkSession {

    override fun setTapi(tapiId: String) {
        storage.setTapi(tapiId)
    }

    override fun setSync(sync: String) {
        storage.setSync(sync)
    }

    override fun setSecret(secretKey: String) {
        storage.setSecretKey(secretKey)
    }

    override fun clearSync() {
        storage.clearSync()
    }

    override fun setNonceFromError(errorMessage: String?) {
        errorMessage?.let {
            try {
                // Keeps the text after the last occurrence of a decoded delimiter, then replaces
                // one decoded substring with another. If the delimiter is absent, lastIndexOf
                // gives -1 and the whole message is kept. Any exception leaves the stored nonce
                // unchanged.
                storage.setNonce(
                    errorMessage.substring(
                        errorMessage.lastIndexOf(HiddenStrings.decodeString(2909)) + 1
                    ).replace(
                        HiddenStrings.decodeString(2911),
                        HiddenStrings.decodeString(2912)
                    )
                )
            } catch (_: Exception) {
            }
        }
    }

    override fun setNonce(nonce: String) {
        storage.setNonce(nonce)
    }

    /**
     * Treats the stored nonce as a decimal number, so "41" becomes "42". The result is saved only
     * when persist is true, and a non-numeric nonce makes BigDecimal throw.
     */
    override fun getNextApiNonce(persist: Boolean): String {
        return BigDecimal(getNonce()).add(BigDecimal.ONE).toString()
            .also { if (persist) storage.setNonce(it) }
    }

    override fun getNonce(): String {
        return storage.getNonce()
    }

    override fun getSync(): String {
        return storage.getSync()
    }

    override fun getTapi(): String {
        return storage.getTapiId()
    }

    /**
     * Generated anew on each call rather than read from storage, so it differs between calls.
     */
    override fun getMobileIfa(): String {
        return UUID.randomUUID().toString()
    }

    override fun getSecretKey(): String {
        return storage.getSecretKey()
    }

    override fun getHordorAuthorizationHeader(): String {
        return storage.getHordorAuthorizationHeader()
    }

    override fun setHordorAuthorizationHeader(authorizationHeader: String) {
        storage.setHordorAuthorizationHeader(authorizationHeader)
    }

}
