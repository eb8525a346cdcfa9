/*
 * Response payload made of a code, a message, balance details and ticker rows, with a string form
 * built from table strings.
 */
package app.ui

data class ResponseData(
    val code: Int,
    val message: String,
    val details: AccountBalance,
    val items: List<TickerRow>
) {
    override fun toString(): String =
        StringTable.getString(36847) + code + StringTable.getString(36848) + message +
            StringTable.getString(36849) + details + StringTable.getString(36850) + items +
            StringTable.getString(36851)

    companion object {
        const val TYPE_DEFAULT = 0

        init {
            // Runs once when the companion is first initialized and registers this class with the
            // string table.
            StringTable.register(ResponseData::class.java, 1531)
        }
    }
}
