/*
 * Wraps one optional id string, read from JSON under the key "id", and offers four shared preset
 * instances whose ids come from the string table.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class IdKind(
    @SerializedName("id")
    val id: String? = null
) {
    companion object {
        /**
         * These presets are built once, with the companion, so each getter returns the same
         * instance on every call.
         */
        private val FIRST_KIND = IdKind(StringTable.decodeString(38021))
        private val SECOND_KIND = IdKind(StringTable.decodeString(38022))
        private val THIRD_KIND = IdKind(StringTable.decodeString(38023))
        private val FOURTH_KIND = IdKind(StringTable.decodeString(38024))

        fun getFirstKind() = FIRST_KIND

        fun getSecondKind() = SECOND_KIND

        fun getThirdKind() = THIRD_KIND

        fun getFourthKind() = FOURTH_KIND
    }
}
