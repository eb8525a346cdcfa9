package app.ui

import okio.ByteString
import kotlin.jvm.JvmStatic

object TrieBuilder {
  /** Returns a trie containing all the strings in [byteStrings]. */
  @JvmStatic
  fun build(vararg byteStrings: ByteString): ByteSelector {
    // Header of a zero-length node with value -1, so no input matches.
    if (byteStrings.isEmpty()) {
      // A root node with no bytes and no value.
      return ByteSelector(arrayOf<ByteString>(), intArrayOf(0, -1))
    }

    // Sort strings so prefixes come first.
    val list = byteStrings.toMutableList()
    list.sort()

    // Map each sorted position to the string's index in [byteStrings].
    val indexes = List(byteStrings.size) { -1 }.toMutableList()
    for ((i, byteString) in byteStrings.withIndex()) {
      // Records the original index for each string's sorted position.
      indexes[list.binarySearch(byteString)] = i
    }

    // An empty string would sort first, so checking list[0] covers every string.
    require(list[0].size > 0) { StringTable.decodeString(45276) }

    // Drop strings that follow one of their prefixes with a smaller index; they can never be selected.
    var index = 0
    // Example: for ["a", "ab"], "ab" has the larger index and is dropped because "a" always
    // matches first. For ["ab", "a"], both stay.
    while (index < list.size) {
      var step2 = index + 1
      while (step2 < list.size) {
        if (!list[step2].startsWith(list[index])) break  // list[index] isn't a prefix of list[step2].

        // A prefix of equal length is the same string, so duplicates are rejected.
        if (list[step2].size == list[index].size) {
          throw IllegalArgumentException(StringTable.decodeString(45274) + list[step2])
        }

        if (indexes[step2] > indexes[index]) {
          list.removeAt(step2)
          indexes.removeAt(step2)
        } else {
          step2++
        }
      }
      index++
    }

    // Encode the trie into a buffer.
    val trieBytes = Buffer2().also { buffer ->
      writeTrie(0L, buffer, 0, list, 0, list.size, indexes)
    }

    // Convert that into a 32-bit int[] for use with ByteSelector.
    val trieNums = IntArray(trieBytes.bufferSize().toInt()).apply {
      var i = 0
      while (!trieBytes.exhausted()) {
        this[i++] = trieBytes.readInt()
      }
    }

    return ByteSelector(byteStrings.copyOf(), trieNums)
  }

  /**
   * Appends the trie node for strings[startIndex until endIndex] to [buffer], recursing for child nodes.
   *
   * @param from the offset, in ints, at which [buffer] starts within the whole trie
   * @param buffer the trie to append to
   * @param fromIndex the byte position within each string that this node matches
   * @param strings the strings to encode
   * @param startIndex ignore strings before this index
   * @param endIndex ignore strings at or after this index
   * @param indexes associates the sorted index of each string with its index in the original array.
   */
  private fun writeTrie(
    from: Long,
    buffer: Buffer2,
    fromIndex: Int,
    strings: List<ByteString>,
    startIndex: Int,
    endIndex: Int,
    indexes: List<Int>
  ) {
    val m = StringTable.decodeString(45271)
    require(startIndex < endIndex) { m }

    for (i in startIndex until endIndex) {
      require(strings[i].size >= fromIndex) { m }
    }

    var startIndex = startIndex

    // If the first string ends at fromIndex, this node has its value. Otherwise -1.
    var valueIndex = -1
    // A string that ends here is a prefix of the rest of the range, so sorting puts it first.
    if (fromIndex == strings[startIndex].size) {
      valueIndex = indexes[startIndex]
      startIndex++
    }

    val fromByte = strings[startIndex][fromIndex]
    val toByte = strings[endIndex - 1][fromIndex]

    if (fromByte != toByte) {
      // Select node: one branch per distinct byte at fromIndex.
      var childCount = 1
      for (i in startIndex + 1 until endIndex) {
        if (strings[i - 1][fromIndex] != strings[i][fromIndex]) {
          childCount++
        }
      }

      // A select node takes 2 header ints plus childCount bytes and childCount targets. With 3
      // branches, children start 8 ints on.
      val childOffset = from + buffer.bufferSize() + 2 + childCount * 2
      buffer.writeInt(childCount)
      buffer.writeInt(valueIndex)
      for (i in startIndex until endIndex) {
        val b = strings[i][fromIndex]
        if (i == startIndex || b != strings[i - 1][fromIndex]) {
          // Masking stores bytes as 0..255 rather than as sign-extended negatives.
          buffer.writeInt(b.toInt() and 0xff)
        }
      }

      val nestedBuffer = Buffer2()
      var rangeStart = startIndex
      while (rangeStart < endIndex) {
        val b = strings[rangeStart][fromIndex]
        var rangeEnd = endIndex
        for (i in rangeStart + 1 until endIndex) {
          if (b != strings[i][fromIndex]) {
            rangeEnd = i
            break
          }
        }

        // Targets of zero or more are result indexes, and negative ones are child offsets, so the
        // two never clash.
        if (rangeStart + 1 == rangeEnd && fromIndex + 1 == strings[rangeStart].size) {
          // A single string ends with this byte: store its index directly.
          buffer.writeInt(indexes[rangeStart])
        } else {
          // Otherwise store the negated offset of the child node.
          buffer.writeInt((childOffset + nestedBuffer.bufferSize()).toInt() * -1)
          writeTrie(childOffset, nestedBuffer, fromIndex + 1, strings, rangeStart, rangeEnd, indexes)
        }
        rangeStart = rangeEnd
      }

      buffer.writeAll(nestedBuffer)
    } else {
      // Scan node: the bytes shared by the first and last strings.
      var prefixLength = 0
      while (fromIndex + prefixLength < minOf(strings[startIndex].size, strings[endIndex - 1].size)) {
        if (strings[startIndex][fromIndex + prefixLength] != strings[endIndex - 1][fromIndex + prefixLength]) {
          break
        }
        prefixLength++
      }

      // A scan node takes 2 header ints, prefixLength bytes and one target.
      val childOffset = from + buffer.bufferSize() + 2 + prefixLength + 1L
      // A negated length marks a scan node, while a select node stores a positive childCount.
      buffer.writeInt(-prefixLength)
      buffer.writeInt(valueIndex)

      var i = fromIndex
      while (i < fromIndex + prefixLength) {
        buffer.writeInt(
          strings[startIndex][i].toInt() and 0xff
        )
        i++
      }

      if (startIndex + 1 == endIndex) {
        // The last string left must end exactly after the shared prefix.
        check(fromIndex + prefixLength == strings[startIndex].size) { StringTable.decodeString(45272) }
        buffer.writeInt(indexes[startIndex])
      }
      else {
        val nestedBuffer = Buffer2()
        buffer.writeInt((childOffset + nestedBuffer.bufferSize()).toInt() * -1)
        writeTrie(childOffset, nestedBuffer, fromIndex + prefixLength, strings, startIndex, endIndex, indexes)
        buffer.writeAll(nestedBuffer)
      }
    }
  }

  /**
   * Counts in 4-byte ints, the unit offsets are measured in.
   */
  private fun Buffer2.bufferSize() =  (size() / Int.SIZE_BYTES)
}
