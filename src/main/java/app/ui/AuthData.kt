/*
 * Holds an id, nonce and signing profile, and signs them into a copy whose mac is an HMAC-SHA512.
 */
package app.ui

import br.com.evlavan.corekotlin.utils.encryption.SHAUtils

@Deprecated(message = "Replace with br.com.evlavan.core.utils.AuthData")
data class AuthData(
    val id: String,
    val mac: String = HiddenStrings.decodeString(7564),
    val nonce: String,
    val signerConfig: DeviceProfile = DeviceProfile(HiddenStrings.decodeString(7564), HiddenStrings.decodeString(7564), HiddenStrings.decodeString(7564), HiddenStrings.decodeString(7564))
) {

    /**
     * A three-argument call picks this constructor over the primary, so such objects get this
     * profile rather than the primary's default.
     */
    constructor(id: String, mac: String, nonce: String) :
            this(id, mac, nonce, DeviceProfile(HiddenStrings.decodeString(7559), HiddenStrings.decodeString(7559), HiddenStrings.decodeString(7559), HiddenStrings.decodeString(7559)))

    fun withSignature(key: String, seed: String): AuthData =
        AuthData(
            id = id,
            mac = try {
                // The message comes from the profile, the nonce and the seed, and is keyed by the
                // key argument.
                SHAUtils.hmacSHA512(signerConfig.buildMessage(nonce, seed), key)
            } catch (e: Exception) {
                // Any signing failure yields a fixed fallback mac instead of throwing.
                HiddenStrings.decodeString(7571)
            },
            nonce = nonce,
            signerConfig = signerConfig
        )
}
