/*
 * Wraps a string in an EventMapper success, using a table string when the input is null.
 */
package app.ui

class Digester private constructor() {
    
    fun digest(dataAsString: String?): CallResult<String, EventMapper> =
        EventMapper(dataAsString ?: StringTable.get(280))
            .let(::success)
}
