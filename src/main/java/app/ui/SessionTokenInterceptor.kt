/*
 * Passes each request on, scans the response text to flag an invalid session token, and turns any
 * thrown exception into a synthetic 500 response.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import okhttp3.Protocol

class SessionTokenInterceptor(private val session: UserSession): RequestInterceptor {
    override fun intercept(chain: TimeoutChain): Response3 {
        val originalRequest = chain.request()
        return try {
            val response = chain.proceed(originalRequest)
            // peek reads the body into a string without consuming the source, so later readers
            // still get it.
            var responseBody = response.body?.source()?.peek()?.readUtf8()

            responseBody?.let { body ->
                if (body.isNotBlank()) {
                    // Either marker string closes the response and marks the session token
                    // invalid.
                    if (body.contains(StringTable.decodeString(46018)) || body.contains(StringTable.decodeString(46019))) {
                        response.close()
                        session.setValidToken(false)
                    } else {
                        body.contains(StringTable.decodeString(46020))
                    }
                }
            }

            return response
        } catch (e: Exception) {
            // The fallback reuses the original request and carries the exception message, or a
            // decoded default, as its message.
            return ResponseBuilder().run {
                code(500)
                request(originalRequest)
                protocol(Protocol.HTTP_2)
                message(e.message ?: StringTable.decodeString(46021))
                body(StringTable.decodeString(46021).toResponseBody(null))
            }.build()
        }
    }
}
