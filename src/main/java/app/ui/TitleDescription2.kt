/*
 * Title and description pair in which both fields default to the same StringTable string.
 */
package app.ui

data class TitleDescription2(
    val title: String = StringTable.decodeString(48746),
    val description: String = StringTable.decodeString(48746),
) {
    companion object {}

    /**
     * Appends prefix, title, separator, description and suffix in that order, with all the framing
     * text taken from StringTable.
     */
    override fun toString(): String =
        StringBuilder(StringTable.decodeString(48749)).apply {
            append(title)
            append(StringTable.decodeString(48750))
            append(description)
            append(StringTable.decodeString(48751))
        }.toString()
}
