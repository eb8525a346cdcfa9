/*
 * Wraps a ReadSource in a GunzipSource and tests single bits of an int; the string table is set up
 * when the object is first used.
 */
package app.ui

object BitUtils {
    fun wrapStream(source: ReadSource): GunzipSource = GunzipSource(source)

    init {
        StringTable.initForClass(BitUtils::class.java, 325)
    }

    private const val flagA = 0
    private const val flagB: Byte = 0
    private const val flagC: Byte = 0
    private const val flagD: Byte = 0
    private const val flagE: Byte = 0
    private const val flagF = 0
    private const val flagG = 0
    private const val flagH = 0

    /**
     * Example: source 5 and bitIndex 2 give 5 shr 2 = 1, then 1 and 1 = 1, so the result is true.
     */
    private fun testBit(
        source: Int,
        bitIndex: Int,
    ): Boolean = source shr bitIndex and 1 == 1
}
