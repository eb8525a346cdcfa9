/*
 * Immutable card with an optional id, title and description, all null by default, which are read
 * through getter methods rather than public properties.
 */
package app.ui

data class InfoCard(
    private val id: String? = null,
    private val title: String? = null,
    private val description: String? = null
) {
    companion object {
        const val DEFAULT_FLAGS = 0
    }

    fun getKey(): String? = id

    fun getTitleText(): String? = title

    fun getDescriptionText(): String? = description

    /**
     * Joins table strings with the three fields, and a null field appears as the text null.
     */
    override fun toString(): String =
        StringTable.getString(19272) + id + StringTable.getString(19273) + title +
            StringTable.getString(19274) + description + StringTable.getString(19275)
}
