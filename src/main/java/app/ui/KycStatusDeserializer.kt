package app.ui

import br.com.evlavan.model.kyc.KYCStatus
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class KycStatusDeserializer : JsonDeserializer<KYCStatus> {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): KYCStatus {
        // A null element becomes code 0. A non-numeric element makes asInt throw instead of
        // falling back.
        val code: Int = json?.asInt ?: 0

        // Find the enum that matches the code, or default to PENDING if not found
        return KYCStatus.values().find { it.code == code } ?: KYCStatus.PENDING
    }
}
