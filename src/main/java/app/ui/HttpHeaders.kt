/*
 * Holds headers in one flat array that alternates name and value, so pair i sits at indices 2i and
 * 2i+1. Lookups, values() and names() match names case-insensitively, while the array keeps
 * insertion order and duplicates. Equality and hashing compare the raw array, so headers that
 * differ only in case or order are unequal. newBuilder copies the array into a HeadersBuilder so
 * changes are made there.
 */
package app.ui

import java.time.Instant
import java.util.Collections
import java.util.Date
import java.util.Locale
import java.util.TreeMap
import java.util.TreeSet

class HttpHeaders internal constructor(private val namesAndValues: Array<String>) : Iterable<Pair<String, String>> {

    operator fun get(name: String): String? = HeadersCompanion.headersCompanionLookup(namesAndValues, name)

    fun getDate(name: String): Date? = get(name)?.let { HttpDates.parse(it) }

    fun getInstant(name: String): Instant? = getDate(name)?.toInstant()

    val size: Int
        /**
         * Counts pairs, not strings: a 6-element array holds 3 headers.
         */
        @JvmName("size") get() = namesAndValues.size / 2

    @JvmName("deprecatedSize")
    @Deprecated(message = "moved to val", replaceWith = ReplaceWith(expression = "size"), level = DeprecationLevel.ERROR)
    fun size(): Int = size

    fun name(index: Int) = namesAndValues[index * 2]

    fun value(index: Int) = namesAndValues[index * 2 + 1]

    fun names(): Set<String> {
        // The set ignores case, so "Accept" and "accept" become one entry, and iteration is
        // alphabetical ignoring case.
        val result = TreeSet<String>(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until size) {
            result.add(name(i))
        }
        return Collections.unmodifiableSet(result)
    }

    fun values(key: String): List<String> {
        // The list is made only on the first match, so a name with no match returns emptyList()
        // without allocating.
        var result: MutableList<String>? = null
        for (i in 0 until size) {
            if (key.equals(name(i), ignoreCase = true)) {
                if (result == null) result = ArrayList(2)
                result.add(value(i))
            }
        }
        return when {
            result != null -> Collections.unmodifiableList(result)
            else -> emptyList()
        }
    }

    fun byteCount(): Long {
        // Two extra bytes for each name and each value.
        var result = (namesAndValues.size * 2).toLong()
        for (i in namesAndValues.indices) {
            result += namesAndValues[i].length.toLong()
        }

        return result
    }

    override fun equals(other: Any?): Boolean = when {
        other !is HttpHeaders -> false
        else -> namesAndValues.contentEquals(other.namesAndValues)
    }

    override fun hashCode(): Int = namesAndValues.contentHashCode()

    override fun toString(): String = buildString {
        for (i in 0 until size) {
            val name = name(i)
            val value = value(i)
            append(name).append(HiddenStrings.decodeString(13732))
            // For names HttpUtil marks sensitive, a separate decoded string is written in place of
            // the value.
            if (HttpUtil.isSensitiveHeader(name)) {
                append(HiddenStrings.decodeString(13733))
            } else {
                append(value)
            }
            append(HiddenStrings.decodeString(13734))
        }
    }

    /**
     * Builds a fresh array of pairs on each call and iterates over that snapshot.
     */
    override operator fun iterator() = Array(size) { name(it) to value(it) }.iterator()

    fun newBuilder(): HeadersBuilder = HeadersBuilder().also { y ->
        y.namesAndValues.addAll(namesAndValues)
    }

    fun toMultimap(): Map<String, List<String>> {
        val result = TreeMap<String, MutableList<String>>(String.CASE_INSENSITIVE_ORDER)
        for (i in 0 until size) {
            // Keys are lowercased into a case-insensitive map, so repeated names gather their
            // values in order under one lowercase key.
            val name = name(i).lowercase(Locale.US)
            var values = result.get(name)
            if (values == null) {
                values = ArrayList(2)
                result[name] = values
            }
            values.add(value(i))
        }
        return result
    }

    companion object {
        @JvmStatic
        fun of(map: Map<String, String>) = HeadersCompanion.headersOfMap(map)

        @JvmStatic
        fun of(vararg ss: String) = HeadersCompanion.headersOf(*ss)

        internal fun checkName(name: String) = HeadersCompanion.validation(name)

        internal fun checkValue(value: String, name: String) = HeadersCompanion.validationValue(value, name)
    }
}
