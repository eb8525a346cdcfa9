/*
 * Holds references in an array that is read without locks and grows when a write lands past its
 * end, by swapping in a larger copy through the volatile field.
 */
package app.ui

import java.util.concurrent.atomic.AtomicReferenceArray

class AtomicGrowableArray<T>(initialLength: Int) {
    @Volatile
    private var array = AtomicReferenceArray<T>(initialLength)

    fun currentLength(): Int = array.length()

    fun get(index: Int): T? {
        val array = this.array
        // Indexes past the current length read as null instead of throwing.
        return if (index < array.length()) array.get(index) else null
    }

    fun setSynchronized(index: Int, value: T) {
        // Reads the field once so the length check and the copy use the same array.
        val curArray = array
        val curLen = curArray.length()
        if (index < curLen) {
            curArray.set(index, value)
        } else {
            // Grow to at least twice the current length, enough to hold index
            val newArray = AtomicReferenceArray<T>((index + 1).coerceAtLeast(curLen * 2))
            for (i in 0 until curLen) newArray.set(i, curArray.get(i))
            newArray.set(index, value)
            array = newArray
        }
    }
}
