package app.ui

import kotlin.jvm.JvmStatic

internal object HeadersCompanion {
  /** Returns the value of the last pair whose name equals [name], ignoring case, or null. */
  fun headersCompanionLookup(namesAndValues: Array<out String>, name: String): String? {
    // Walking backwards means a repeated name returns its last value, not its first.
    for (i in namesAndValues.size - 2 downTo 0 step 2) {
      if (name.equals(namesAndValues[i], ignoreCase = true)) {
        return namesAndValues[i + 1]
      }
    }

    return null
  }

  /** Returns headers for the header names and values in the [namesAndValues] array. */
  @JvmStatic
  fun headersOf(vararg namesAndValues: String): HttpHeaders {
    // Names and values alternate, so an odd count would leave a name without a value.
    if (namesAndValues.size % 2 != 0) {
      throw IllegalArgumentException(StringTable.decodeString(18256))
    }

    // The clone lets entries be trimmed in place without changing the caller's array.
    return (namesAndValues as Array<String>).clone()
      .apply {
        for (i in indices) {
          // Java callers can still pass null elements, so each one is checked here.
          val s = get(i) ?: throw IllegalArgumentException(StringTable.decodeString(18255))
          set(i, s.trim())
        }
      }
      // Check for malformed headers.
      .apply {
        // Validation runs after trimming, so leading or trailing spaces never fail it.
        for (i in 0 until size - 1 step 2) {
          val name = get(i)
          val value = get(i + 1)

          validation(name)
          validationValue(value, name)
        }
      }
      .let { HttpHeaders(it) }
  }

  @Deprecated("function name changed", ReplaceWith("headersOf(*namesAndValues)"), DeprecationLevel.ERROR)
  fun headersOfTest(vararg namesAndValues: String) = headersOf(*namesAndValues)

  @JvmStatic
  fun headersOfMap(headers: Map<String, String>): HttpHeaders {
    // Two slots per entry; the loop overwrites every slot, so no "" filler survives.
    val result = Array(2 * headers.size) { "" }
    var i = 0
    for ((key, value) in headers) {
      // Make a defensive copy and clean it up.
      val name = key.trim()
      val value = value.trim()

      // Check for malformed headers.
      validation(name)
      validationValue(value, name)

      result[i] = name
      result[i + 1] = value
      i += 2
    }
    return HttpHeaders(result)
  }

  @Deprecated("function moved to extension", ReplaceWith("headers.toHeaders()"), DeprecationLevel.ERROR)
  fun headersOfMapTest(headers: Map<String, String>) = headersOfMap(headers)

  /** Throws if [name] is empty or holds a character outside printable ASCII. */
  internal fun validation(name: String) {
    require(name.isNotEmpty()) { StringTable.decodeString(18247) }
    for (i in name.indices) {
      val c = name[i]
      // Space (0x20) is rejected in names but allowed in values.
      require(c in '\u0021'..'\u007e') {
        HttpUtil.format(StringTable.decodeString(18246), c.code, i, name)
      }
    }
  }

  /** Throws if [value] holds a character other than tab or printable ASCII; sensitive values stay out of the message. */
  internal fun validationValue(value: String, name: String) {
    for (i in value.indices) {
      val c = value[i]
      // Only tab and printable ASCII with space pass; other control and non-ASCII characters
      // throw.
      require(c == '\t' || c in '\u0020'..'\u007e') {
        HttpUtil.format(StringTable.decodeString(18248), c.code, i, name) +
            (if (HttpUtil.isSensitiveHeader(name)) StringTable.decodeString(18249) else StringTable.decodeString(18250) + value)
      }
    }
  }
}
