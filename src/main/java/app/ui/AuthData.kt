package app.ui

import br.com.evlavan.corekotlin.utils.encryption.SHAUtils

/**
 * Deprecated; the replacement named in the message is meant to take over this type.
 */
@Deprecated(message = "Replace with br.com.evlavan.core.utils.AuthData")
data class AuthData(
    val id: String,
    val mac: String = acQ.a(7564),
    val nonce: String,
    val signerConfig: DeviceProfile = DeviceProfile(acQ.a(7564), acQ.a(7564), acQ.a(7564), acQ.a(7564))
) {

    /**
     * A three-argument call resolves here, not to the primary defaults, so it gets a different
     * DeviceProfile.
     */
    constructor(id: String, mac: String, nonce: String) :
            this(id, mac, nonce, DeviceProfile(acQ.a(7559), acQ.a(7559), acQ.a(7559), acQ.a(7559)))

    fun withSignature(key: String, seed: String): AuthData =
        AuthData(
            id = id,
            mac = try {
                SHAUtils.hmacSHA512(signerConfig.buildMessage(nonce, seed), key)
            } catch (e: Exception) {
                acQ.a(7571)
            },
            nonce = nonce,
            signerConfig = signerConfig
        )
}
