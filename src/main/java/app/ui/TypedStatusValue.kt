package app.ui

import br.com.evlavan.model.asset.Status
import com.google.gson.annotations.SerializedName

/**
 * A value with a type, status and formatted value
 *
 */
data class TypedStatusValue(
        /** The identifier of a given type of value */
        @SerializedName("typeId")
        val typeId: String? = null,
        /** The status of an specific type */
        @SerializedName("status")
        val status: Status? = null,
        /** The formatted value */
        @SerializedName("value")
        val value: FormattedValue? = null
)
