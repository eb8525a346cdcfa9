/*
 * Holds a byte value; convert just invokes the given supplier and returns its result.
 */
package app.ui

internal data class ByteWrapper<T>(val value: Byte) : Migrator<() -> T, T> {
    override fun convert(v: () -> T): T = v()
}
