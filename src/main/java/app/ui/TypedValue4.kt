/*
 * Holds a Gson-mapped pair of string fields, a type id and a value. The plain getters and the raw
 * getters return the same fields.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class TypedValue4(
    @SerializedName("typeId")
    private val typeId: String,
    @SerializedName("value")
    private val value: String
) {

    companion object {

        const val ZERO = 0
    }

    fun getTypeId(): String {
        return typeId
    }

    fun getValue(): String {
        return value
    }

    fun getValueRaw(): String {
        return value
    }

    fun getTypeIdRaw(): String {
        return typeId
    }

    /**
     * Two instances are equal only when both typeId and value match, which is consistent with
     * hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypedValue4) return false

        if (typeId != other.typeId) return false
        if (value != other.value) return false

        return true
    }

    override fun hashCode(): Int {
        var result = typeId.hashCode()
        result = 31 * result + value.hashCode()
        return result
    }

    override fun toString(): String {
        // The post-increments read three consecutive table entries around the two fields: 14146,
        // 14147 and 14148.
        var lineNum = 14146
        val table = StringTable
        return "${table.decodeString(lineNum++)}$typeId${table.decodeString(lineNum++)}$value${table.decodeString(lineNum)}"
    }
}
