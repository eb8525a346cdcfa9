/*
 * When first loaded, the object registers itself with StringTable under 1440.
 */
package app.ui

public object Defaults8 {
    private const val DEFAULT_ID: Long = 0L

    init {
        StringTable.register(Defaults8::class.java, 1440)
    }
}
