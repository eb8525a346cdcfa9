/*
 * Holds the user profile that Gson maps from the server's JSON, with helpers built on it.
 * firstName derives a display name from userName. haveShowTos decides whether a terms prompt is
 * due: it checks tos first, then calls isBeforeAcceptanceDeadline, which reads
 * dateAcceptanceDeadline.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import java.util.Calendar
import java.util.Date
import java.util.Locale
import app.ui.HiddenStrings

data class UserInfo(
    @SerializedName("cpf_cnpj") val cpfCnpj: String,
    @SerializedName("crypto_context") val cryptoContext: String,
    val email: String,
    val verified: Int,
    val features: Features,
    @SerializedName("fiat_context") val fiatContext: String,
    @SerializedName("pair_context") val pairContext: String,
    val profile: String,
    @SerializedName("safe_word") val safeWord: String,
    val tfa: Tfa,
    val tier: String,
    @SerializedName("user_id") val userId: String,
    @SerializedName("user_name") val userName: String,
    @SerializedName("user_hash") val userHash: String?,
    val tos: Tos?,
    @SerializedName("person_type") val personType: String?,
    @SerializedName("embed_token") val flagsToken: FlagsToken?,
    @SerializedName("meubank") val meuBank: MeuBank? = null
) {

    /**
     * Lowercases the name, keeps the first piece split on HiddenStrings.decodeString(47358) and capitalises its first
     * letter; an empty name yields "".
     */
    fun firstName(): String {

        // If anything in the chain throws, the unmodified userName is returned instead.
        return try {
            userName.lowercase().split(HiddenStrings.decodeString(47358))[0]
                .replaceFirstChar {
                    // Locale.ROOT keeps the capitalisation the same whatever the device locale is.
                    if (it.isLowerCase()) it.titlecase(
                        Locale.ROOT
                    ) else it.toString()
                }
        } catch (exception: Exception) {
            userName
        }
    }

    /**
     * Adding one day keeps this true for 24 hours past the deadline instant. For example, a 10:00
     * deadline stays open until 10:00 the next day.
     */
    private fun isBeforeAcceptanceDeadline() = Date().before(
        Calendar.getInstance().apply {
            time = this@UserInfo.dateAcceptanceDeadline
            add(Calendar.DATE, 1)
        }.time
    )

    val dateAcceptanceDeadline: Date?
        get() = this.tos?.acceptanceDeadline?.let {
            Date().apply {
                // the deadline is given in seconds
                time = it.toLong() * 1000
            }
        }

    /**
     * Returns true only when tos is present, not yet accepted, and the current time is before the
     * deadline plus one day.
     */
    fun haveShowTos(): Boolean {
        // This early return also lets the compiler smart-cast tos to non-null for the accepted
        // check below.
        if (this.tos == null) {
            return false
        }
        return this.isBeforeAcceptanceDeadline() &&
            !this.tos.accepted
    }
}
