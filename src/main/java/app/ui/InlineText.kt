/*
 * Value class whose toString puts value between two strings decoded from StringTable.
 */
package app.ui

@JvmInline
internal value class InlineText(public val value: String) {
    public override fun toString(): String = StringBuilder()
        .append(StringTable.decodeString(30847))
        .append(value)
        .append(StringTable.decodeString(30848))
        .toString()

    companion object
}
