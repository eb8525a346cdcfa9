/*
 * Carries an integer code; toString places it between two decoded StringTable strings.
 */
package app.ui

/**
 * Holds a numeric code.
 */
data class ResultCode(val code: Int) : BaseDefaults() {
    override fun toString(): String {
        return "${StringTable.decodeString(42459)}${this.code}${StringTable.decodeString(42460)}"
    }
}
