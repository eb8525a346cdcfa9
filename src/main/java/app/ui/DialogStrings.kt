/*
 * Holds three integer values for a dialog and gives them hand-written equality, hashing and a text
 * form.
 */
package app.ui

data class DialogStrings(
    val title: Int,
    val subTitle: Int,
    val btnMsg: Int
) {
    /**
     * The label pieces come from StringTable, so the text depends on that table's content.
     */
    override fun toString(): String = StringBuilder(StringTable.decodeString(36060))
        .append(title).append(StringTable.decodeString(36061))
        .append(subTitle).append(StringTable.decodeString(36062))
        .append(btnMsg).append(StringTable.decodeString(36063))
        .toString()

    /**
     * Combines the fields in declaration order with factor 31; for title 1, subTitle 2 and btnMsg
     * 3 it gives (1*31+2)*31+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = title
        result = result * 31 + subTitle
        result = result * 31 + btnMsg
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DialogStrings) return false

        if (title != other.title) return false
        if (subTitle != other.subTitle) return false
        if (btnMsg != other.btnMsg) return false

        return true
    }
}
