package app.ui

/**
 * Factory for multipart Part values, reachable only through the static companion methods because
 * the constructor is private. Every path ends in ofSourceAndTarget, which rejects headers that
 * carry either of two reserved names and then wraps the headers and body in a Part. ofKeyValue and
 * ofPathAndParams build a single header whose value holds the quoted field name and, when one is
 * given, a quoted file name.
 */
class RequestFactory private constructor () {
    companion object {
        @JvmStatic
        fun of(body: ContentBody): Part {
            // Null headers skip both checks, so a bare body always yields a Part.
            return ofSourceAndTarget(null, body)
        }

        @JvmStatic
        fun ofSourceAndTarget(headers: HttpHeaders?, body: ContentBody): Part {
            // Each reserved name is checked on its own and has its own message; any non-null value
            // for it is enough to throw.
            if (null != headers && null != headers.get(StringTable.decodeString(21147))) {
                throw IllegalArgumentException(StringTable.decodeString(21150))
            }
            if (null != headers && null != headers.get(StringTable.decodeString(21148))) {
                throw IllegalArgumentException(StringTable.decodeString(21149))
            }
            return Part(headers, body)
        }

        @JvmStatic
        fun ofKeyValue(name: String, value: String): Part {
            return ofPathAndParams(name, null, ContentBody.create(value))
        }

        @JvmStatic
        fun ofPathAndParams(name: String, fileName: String?, body: ContentBody): Part {
            val sb = java.lang.StringBuilder()
            sb.append(StringTable.decodeString(21156))
            MultipartBody.appendQuotedString(sb, name)
            if (null != fileName) {
                sb.append(StringTable.decodeString(21157))
                MultipartBody.appendQuotedString(sb, fileName)
            }
            val headerValue = sb.toString()
            // Even headers built here with addUnsafe still go through ofSourceAndTarget, so the
            // reserved-name checks also apply to them.
            val headers = HeadersBuilder().addUnsafe(StringTable.decodeString(21159), headerValue).build()
            return ofSourceAndTarget(headers, body)
        }
    }
}
