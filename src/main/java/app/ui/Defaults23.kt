/*
 * Holds a null DEFAULT_VALUE and registers the class with StringTable when the class loads.
 */
package app.ui

class Defaults23 {

    companion object {
        @JvmField
        val DEFAULT_VALUE: String? = null

        init {
            StringTable.register(Defaults23::class.java, 1606)
        }
    }
}
