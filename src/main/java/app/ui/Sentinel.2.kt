/*
 * Singleton whose initialization registers its class with StringTable, passing 25.
 */
package app.ui

object Sentinel {

    private const val zero: Long = 0L

    init {
        StringTable.register(Sentinel::class.java, 25)
    }
}
