/*
 * Gson deserializer that turns a JSON string into the AccountTypeResponse entry whose text matches
 * it, ignoring case.
 */
package app.ui

import br.com.evlavan.model.bank.AccountTypeResponse
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class AccountTypeDeserializer : JsonDeserializer<AccountTypeResponse?> {
    override fun deserialize(element: JsonElement?, type: Type?, context: JsonDeserializationContext?): AccountTypeResponse {
        val json = element?.asString ?: StringTable.decodeString(44247)

        // A null element falls back to a table string, and a value that matches no entry yields
        // POUPANCA rather than null or an error.
        return AccountTypeResponse.values().firstOrNull {
            it.text.equals(json, ignoreCase = true)
        } ?: AccountTypeResponse.POUPANCA
    }
}
