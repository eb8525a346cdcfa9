/*
 * Byte semiring: sums and products are computed as Int and then truncated by toByte, so 100 + 100
 * wraps to -56.
 */
package app.ui

object ByteArithmetic : Semiring<Byte> {
    override fun one(): Byte = 1
    override fun zero(): Byte = 0
    override fun plus(left: Byte, right: Byte): Byte = (left + right).toByte()
    override fun times(left: Byte, right: Byte): Byte = (left * right).toByte()
}
