/*
 * Data holder whose optional number Gson reads and writes under the JSON key "number".
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class NumberRequest (
    @SerializedName("number") val number: String? = null
){

    override fun toString(): String {
        return StringTable.decodeString(44282) + number + StringTable.decodeString(44283)
    }


}
