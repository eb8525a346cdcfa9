package app.ui

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

/** GMT, the zone HTTP dates are written in. */
internal val UTC: TimeZone = ByteUtil.UTC

/**
 * The HTTP date format (RFC 7231, for example "Sun, 06 Nov 1994 08:49:37 GMT"), one instance per
 * thread because the JDK's formats are not thread-safe.
 */
class ThreadLocalDateFormat : ThreadLocal<DateFormat>() {
    override fun initialValue(): DateFormat =
        SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss 'GMT'", Locale.US).apply {
            isLenient = false
            timeZone = UTC
        }
}
