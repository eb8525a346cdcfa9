/*
 * Converts a request into HTTP/2-style header entries, and received header pairs back into a
 * response builder. requestHeaders puts method, path, optional authority and scheme entries first,
 * then copies ordinary headers; buildResponse takes the status from one header and copies the
 * rest.
 */
package app.ui

import java.net.ProtocolException
import java.util.Locale
import okhttp3.Protocol

object HttpMessages {
    fun requestHeaders(request: HttpRequest): List<Header2> {
        // Capacity covers every request header plus the four leading entries.
        return buildList(request.headers.count() + 4) {
            add(Header2(Header2.METHOD_HEADER, request.method))
            add(Header2(Header2.PATH_HEADER, HttpMethods.requestPath(request.url)))
            request.header(StringTable.decodeString(20076))?.let { add(Header2(Header2.AUTHORITY_HEADER, it)) }
            add(Header2(Header2.SCHEME_HEADER, request.url.scheme))
            for (i in 0 until request.headers.count()) {
                val name = request.headers.name(i).lowercase(Locale.US)
                // A lowercased name is dropped when listed in Http2Codec.headerNames, except one
                // name that is kept only with one particular value.
                val keep = name !in Http2Codec.headerNames || (name == StringTable.decodeString(20079) && request.headers.value(i) == StringTable.decodeString(20080))
                if (keep) add(Header2(name, request.headers.value(i)))
            }
        }
    }

    fun buildResponse(headers: HttpHeaders, protocol: Protocol): ResponseBuilder {
        val builder = HeadersBuilder()
        var statusLine: StatusLine? = null
        for (i in 0 until headers.count()) {
            val name = headers.name(i)
            val value = headers.value(i)
            if (name == StringTable.decodeString(20083)) {
                statusLine = StatusLine.parse(StringTable.decodeString(20084) + value)
                continue
            }
            if (name in Http2Codec.ignoredHeaderNames) continue
            builder.addPair(name, value)
        }
        // Headers without the status entry are rejected rather than yielding a response with no
        // code.
        if (statusLine == null) throw ProtocolException(StringTable.decodeString(20085))
        return ResponseBuilder()
            .protocol(protocol)
            .code(statusLine.code)
            .message(statusLine.message)
            .headers(builder.build())
    }
}
