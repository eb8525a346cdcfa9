/*
 * Adds bytes with wraparound (100 + 100 gives -56); null decodes to 0.
 */
package app.ui

internal object ByteSumMonoid : Codec<Byte> {
    override fun add(left: Byte, right: Byte): Byte {
        return (left + right).toByte()
    }

    override fun decodeNull(): Byte {
        return 0
    }
}
