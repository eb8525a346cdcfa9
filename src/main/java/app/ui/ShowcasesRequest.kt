/*
 * Holds optional paging, filter, sort and enabled request parameters and turns them into a
 * read-only string map.
 */
package app.ui

data class ShowcasesRequest(
    val base: IdKind = IdKind(),
    val page: Int? = null,
    val perPage: Int? = null,
    val filter: NamedValue? = null,
    val sort: DisplayMode? = null,
    val enabled: Boolean? = null
) {
    /**
     * Only non-null fields add entries and base is never added, so a default request gives an
     * empty map; page=2 alone gives one entry with value "2".
     */
    fun toMap(): Map<String, String> {
        val map = mutableMapOf<String, String>()
        page?.let { map[StringTable.decodeString(7659)] = it.toString() }
        perPage?.let { map[StringTable.decodeString(7660)] = it.toString() }
        filter?.let { map[StringTable.decodeString(7661)] = it.rawValue }
        sort?.let { map[StringTable.decodeString(7662)] = it.value }
        enabled?.let { map[StringTable.decodeString(7663)] = it.toString() }
        return map.toMap()
    }
}
