package app.ui

import okio.ByteString

/**
 * A list of byte strings that a buffered source can [select][BufferedByteSource.select] among:
 * the index of the one its next bytes start with. [trie] is the lookup table TrieBuilder makes.
 */
class ByteSelector(
    internal val byteStrings: Array<out ByteString>,
    internal val trie: IntArray,
) : AbstractList<ByteString>(), RandomAccess {

    /** The same choices for the okio buffer that the bytes are held in. */
    internal val options: okio.Options = okio.Options.of(*byteStrings)

    override val size: Int
        get() = byteStrings.size

    override fun get(index: Int): ByteString = byteStrings[index]

    companion object {
        @JvmStatic
        fun of(vararg byteStrings: ByteString): ByteSelector = TrieBuilder.build(*byteStrings)
    }
}
