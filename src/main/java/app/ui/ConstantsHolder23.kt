/*
 * Holds a zero default index and registers itself with StringTable on load.
 */
package app.ui

class ConstantsHolder23 {

    companion object {
        const val DEFAULT_INDEX = 0

        init {
            StringTable.register(ConstantsHolder23::class.java, 1626)
        }
    }
}
