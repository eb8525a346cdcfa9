/*
 * Holds an address read from JSON, and exposes its neighborhood only as a URL-decoded string.
 */
package br.com.evlavan.model.address

import com.google.gson.annotations.SerializedName

import java.net.URLDecoder
import java.nio.charset.StandardCharsets

import app.ui.HiddenStrings

data class In1888Address(
    @SerializedName("public_place")
    val publicPlace: String?,
    @SerializedName("zip_code")
    val zipCode: String?,
    val number: String?,
    val complement: String?,
    @SerializedName("neighborhood")
    private val neighborhoodRaw: String?,
    val city: Place?,
    val state: String?,
    val country: Place?
) {
    /**
     * Decodes on every read and falls back to a HiddenStrings value when the raw field is null;
     * for example "a%20b" yields "a b", and malformed escapes throw.
     */
    val neighborhood: String
        get() = URLDecoder.decode(
            neighborhoodRaw ?: HiddenStrings.decodeString(41354),
            StandardCharsets.UTF_8.toString()
        )
}
