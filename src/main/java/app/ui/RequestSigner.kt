/*
 * Builds signed descriptors from a NetworkSession. Each call first advances the session nonce and
 * then computes an HMAC-SHA512 over its input with the session secret key. The result is packaged
 * with the tapi id and the new nonce. The nonce is written to the session before signing, so a
 * signing failure still uses it up.
 */
package app.ui

import br.com.evlavan.core.session.NetworkSession
import br.com.evlavan.corekotlin.utils.encryption.SHAUtils
import java.math.BigDecimal

class RequestSigner(private val session: NetworkSession) {

    /**
     * Signs [endpoint] plus a fixed suffix with the session secret, advancing the stored nonce.
     */
    fun signRequest(endpoint: String): Descriptor {
        val nonce = nextNonce(true)
        return try {
            val signature: String = SHAUtils.hmacSHA512(
                endpoint + StringTable.decodeString(27446), session.getSecretKey(),
            )
            Descriptor(session.getTapi(), signature, nonce)
        } catch (e: Exception) {
            throw RuntimeException(StringTable.decodeString(27448), e)
        }
    }

    /**
     * Unlike signRequest, this signs the payload exactly as given, with no suffix. The non-null
     * assertion turns a null HMAC result into an exception, which is then wrapped in a
     * RuntimeException.
     */
    fun signPayload(payload: String?): Descriptor {
        val secret = session.getSecretKey()
        val tapiId = session.getTapi()
        val nonce = nextNonce(true)
        return try {
            val signature: String = SHAUtils.hmacSHA512(payload, secret)!!
            Descriptor(tapiId, signature, nonce)
        } catch (e: Exception) {
            throw RuntimeException(StringTable.decodeString(27449), e)
        }
    }

    /**
     * Reads the stored nonce as a decimal and adds one; for example, "41" becomes "42". When
     * replace is true, the new value is stored back in the session.
     */
    private fun nextNonce(replace: Boolean): String {
        return try {
            val nonce = BigDecimal(session.getNonce()).add(BigDecimal.ONE).toString()
            if (replace) session.setNonce(nonce)
            nonce
        } catch (ignore: NumberFormatException) {
            StringTable.decodeString(27444)
        }
    }
}
