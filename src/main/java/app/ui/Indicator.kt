/*
 * Holds an indicator name and value, with equality, hashing and text all built from both fields.
 */
package app.ui

data class Indicator(
    val indicatorName: String,
    val indicatorValue: String
) {
    /**
     * Two indicators are equal only when both name and value match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Indicator) return false
        if (this.indicatorName != other.indicatorName) { return false }
        if (this.indicatorValue != other.indicatorValue) { return false }
        return true
    }

    override fun hashCode(): Int {
        // The name's hash is multiplied by 31 and the value's hash is added to it.
        return this.indicatorName.hashCode() * 31 + this.indicatorValue.hashCode()
    }

    /**
     * Joins a decoded prefix, the name, a decoded separator, the value and a decoded suffix, in
     * that order.
     */
    override fun toString(): String = StringBuilder(StringTable.decodeString(7112)).append(this.indicatorName).append(StringTable.decodeString(7113)).append(this.indicatorValue).append(StringTable.decodeString(7114)).toString()
}
