/*
 * Gson model for a card-creation reply. Both fields are nullable and default to null when missing
 * from the JSON.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CreateCardsResponse(
    @SerializedName("request_id")
    val requestId: String? = null,
    @SerializedName("status")
    val status: String? = null
) {
    /**
     * Equality and hash use only requestId and status, with null treated as a value. Two responses
     * with both fields null are equal and hash to 0.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreateCardsResponse) return false
        return requestId == other.requestId && status == other.status
    }

    override fun hashCode(): Int {
        var result = requestId?.hashCode() ?: 0
        // With requestId null and status hashing to h, the result is 31 * 0 + h = h.
        result = 31 * result + (status?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return StringTable.decodeString(13064) + requestId + StringTable.decodeString(13065) + status +
            StringTable.decodeString(13066)
    }
}
