/*
 * Joins the base URL, the path, the query and the secure flag, written as true or false, with
 * string-table separators between them.
 */
package app.ui

class StaticUrlBuilder(

    private val baseStaticUrl: String = StringTable.decodeString(20843)
) : StringTransformer {

    override fun transform(
        path: String,
        query: String,
        secure: Boolean
    ): String =
        "$baseStaticUrl${StringTable.decodeString(20846)}$path${StringTable.decodeString(20847)}" +
            "$query${StringTable.decodeString(20848)}$secure${StringTable.decodeString(20849)}"
}
