/*
 * Holds a title, a description and a description footer, all three defaulting to the same string
 * table entry. toString places string table pieces around each field. The companion adds null icon
 * and label defaults and a padding of zero.
 */
package app.ui

data class TitleBlock(
        val title: String = StringTable.decodeString(22418),
        val description: String = StringTable.decodeString(22418),
        val descriptionFooter: String = StringTable.decodeString(22418)
) {

    override fun toString(): String =
        "${StringTable.decodeString(22422)}$title${StringTable.decodeString(22423)}$description" +
            "${StringTable.decodeString(22424)}$descriptionFooter${StringTable.decodeString(22425)}"

    companion object {
        @JvmField
        val DEFAULT_ICON: String? = null
        @JvmField
        val DEFAULT_LABEL: String? = null
        const val DEFAULT_PADDING = 0

        init {
            // the string table fills in this class's string constants when it is loaded
            StringTable.fillConstants(TitleBlock::class.java, 1350)
        }
    }
}
