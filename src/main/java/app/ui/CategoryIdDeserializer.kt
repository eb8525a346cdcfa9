package app.ui

import br.com.evlavan.model.asset.CategoryId
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

/**
 * Reads a [CategoryId] from its numeric id; a missing or unknown id gives UNDEFINED.
 */
class CategoryIdDeserializer : JsonDeserializer<CategoryId> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): CategoryId {
        val id = json?.takeIf { it.isJsonPrimitive }?.asString?.toIntOrNull()
        return CategoryId.values().firstOrNull { it.value == id } ?: CategoryId.UNDEFINED
    }
}
