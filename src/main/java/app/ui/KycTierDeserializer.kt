/*
 * Gson deserializer that turns a JSON string into the KYCTier whose value matches it, falling back
 * to NORMAL when no tier matches.
 */
package app.ui

import br.com.evlavan.model.kyc.KYCTier
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class KycTierDeserializer : JsonDeserializer<KYCTier> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): KYCTier {
        // A null element is replaced with a fixed table string, so it still goes through the same
        // match and fallback below.
        val jsonString = json?.asString ?: StringTable.decodeString(49606)
        return KYCTier.values().firstOrNull { it.value == jsonString } ?: KYCTier.NORMAL
    }
}
