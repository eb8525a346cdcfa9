/*
 * Short addition where null decodes to 0 and sums wrap, so 32767 + 1 gives -32768.
 */
package app.ui

public object ShortAddition : Codec<Short> {
    override fun decodeNull(): Short = 0

    override fun add(a: Short, other: Short): Short =
            (a + other).toShort()
}
