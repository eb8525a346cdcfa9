/*
 * Maps a JSON string to a CampaignType by comparing it with each constant's lowercased name, and
 * falls back to UNDEFINED when nothing matches.
 */
package app.ui

import br.com.evlavan.model.user.CampaignType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class CampaignTypeDeserializer : JsonDeserializer<CampaignType> {

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): CampaignType {
        val value = json?.asString ?: StringTable.decodeString(11740)
        // The input itself is not lowercased, so a value such as "Foo" never matches a constant
        // named FOO; only "foo" does.
        val matchedCampaign = CampaignType.values()
            .firstOrNull { it.name.lowercase().equals(value) }
            ?: CampaignType.UNDEFINED
        return matchedCampaign
    }
}
