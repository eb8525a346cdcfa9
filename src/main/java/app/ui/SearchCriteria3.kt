/*
 * Search parameters for one FilePath, with -1 or null defaults for the times, page, cursor and
 * offset.
 */
package app.ui

class SearchCriteria3(
    val transaction: FilePath,
    val enabled: Boolean = false,
    val description: String = StringTable.decodeString(15339),
    val startTime: Long = -1L,
    val endTime: Long = -1L,
    val timestamp: Long = -1L,
    val page: Int = -1,
    val cursor: Long? = null,
    val offset: Long = -1
) {

    val items: List<FilePath> = arrayListOf()
}
