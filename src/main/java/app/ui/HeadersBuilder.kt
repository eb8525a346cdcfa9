package app.ui

import java.time.Instant
import java.util.Date

/** Builds a set of HTTP headers. */
class HeadersBuilder {
    val namesAndValues: MutableList<String> = ArrayList(20)

    /** Add an header line containing a field name, a literal colon, and a value. */
    fun addLenient(line: String): HeadersBuilder = apply {
        // The search starts at 1, so a colon in first position is not the separator. For example,
        // ":a:b" splits into ":a" and "b".
        val index = line.indexOf(':', startIndex = 1)

        when {
            index != -1 -> addLenient(
                name = line.substring(startIndex = 0, index),
                value = line.substring(startIndex = index + 1)
            )

            // A line starting with a colon with no later colon, such as ":foo", keeps "foo" as the
            // value under a fixed name.
            line[0] == ':' -> addLenient(name = StringTable.decodeString(33868), value = line.substring(1))

            else -> addLenient(name = StringTable.decodeString(33868), value = line)
        }
    }

    /** Add a header line, validating its name and value. */
    fun addLine(line: String): HeadersBuilder = apply {
        // Here the first colon anywhere splits the line. The name is trimmed, and a line without a
        // colon fails with IllegalArgumentException.
        val index = line.indexOf(':')

        require(index != -1) {
            val message = StringTable.decodeString(33857)
            "$message$line"
        }

        return add(line.substring(startIndex = 0, endIndex = index).trim(), line.substring(index + 1))
    }

    /** Add a header with the specified name and value. */
    fun add(contentType: String, value: String) = apply {
        HttpHeaders.checkName(contentType)
        HttpHeaders.checkValue(value, contentType)
        addLenient(contentType, value)
    }

    /** Add a header with the specified name and value. Does validation of header names allowing non-ASCII values. */
    fun addUnsafeNonAscii(name: String, value: String): HeadersBuilder = apply {
        HttpHeaders.checkName(name)
        addLenient(name, value)
    }

    /**
     * Add all headers from an existing collection.
     */
    fun addAll(headers: HttpHeaders) = apply {
        for (i in 0 until headers.size)  {
            addLenient(headers.name(i), headers.value(i))
        }
    }

    /**
     * Add a header with the specified name and formatted date.
     */
    fun addDate(contentType: String, value: Date) = apply {
        add(contentType, value.toHttpDateString())
    }

    /**
     * Add a header with the specified name and formatted date.
     */
    fun addInstant(contentType: String, value: Instant) = apply {
        addDate(contentType, Date(value.toEpochMilli()))
    }

    /**
     * Goes through the String setter, so earlier values for this name are replaced.
     */
    operator fun set(contentType: String, value: Date) = apply {
        this[contentType] = value.toHttpDateString()
    }

    operator fun set(contentType: String, value: Instant) = apply {
        this[contentType] = Date(value.toEpochMilli())
    }

    /** Add a field with the specified value. */
    fun addLenient(name: String, value: String) = apply {
        // Names and values alternate in one list, names at even indexes and values at odd. Only
        // values are trimmed.
        namesAndValues.add(name)
        namesAndValues.add(value.trim())
    }

    fun removeAll(c: String) = apply {
        var i = 0

        while (i < namesAndValues.size) {
            if (c.equals(namesAndValues[i], ignoreCase = true)) {
                namesAndValues.removeAt(i) // name
                namesAndValues.removeAt(i) // value

                // Offsets the step below, so the pair that shifted into index i is checked too.
                i -= 2
            }

            i += 2
        }
    }

    /**
     * Set a header with the specified name and value. Does validation of header names and values.
     */
    operator fun set(contentType: String, value: String) = apply {
        HttpHeaders.checkName(contentType)
        HttpHeaders.checkValue(value, contentType)
        // Earlier entries with this name in any case are dropped, leaving exactly one.
        removeAll(contentType)
        addLenient(contentType, value)
    }

    /** Returns the last occurrence of the header with the specified `name`, or null if no such header exists. */
    operator fun get(contentType: String): String? {
        // Walks the names from the end, so the latest match wins; case is ignored.
        for (i in namesAndValues.size - 2 downTo 0 step 2) {
            if (contentType.equals(namesAndValues[i], ignoreCase = true)) {
                return namesAndValues[i + 1]
            }
        }

        return null
    }

    /**
     * Creates a new [HttpHeaders] instance from this builder.
     */
    fun build(): HttpHeaders = HttpHeaders(namesAndValues.toTypedArray())
}
