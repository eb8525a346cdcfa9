/*
 * Turns a Gson JSON element into a PersonType by matching its string form against the enum
 * constant names.
 */
package app.ui

import br.com.evlavan.model.account.PersonType
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class PersonTypeDeserializer : JsonDeserializer<PersonType> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?,
    ): PersonType {
        // A Kotlin-null element falls back to a string-table value, but a non-primitive element
        // makes asString throw.
        val value = json?.asString ?: StringTable.decodeString(0xa450)
        // Matching is exact and case-sensitive, and any unmatched name yields UNDEFINED instead of
        // failing.
        return PersonType.values().firstOrNull { it.name == value } ?: PersonType.UNDEFINED
    }
}
