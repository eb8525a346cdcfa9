/*
 * Adds three headers to each outgoing request and forwards it. One header is fixed, one is the app
 * version, and one comes from a system property or a default value.
 */
package app.ui

import okhttp3.Protocol

class UserAgentInterceptor(private val versionName: String) : RequestInterceptor {

    override fun intercept(chain: TimeoutChain): Response3 {
        val original = chain.request()
        val property = System.getProperty(StringTable.decodeString(53924))
        val userAgent = property ?: StringTable.decodeString(53925)

        val request = original
            .newBuilder()
            .header(
                StringTable.decodeString(53926),
                StringTable.decodeString(53927)
            )
            .header(
                StringTable.decodeString(53928),
                versionName
            )
            .header(
                StringTable.decodeString(53929),
                userAgent
            )
            .build()

        return try {
            chain.proceed(request)
        } catch (e: Exception) {
            ResponseBuilder()
                .code(500)
                .request(original)
                .protocol(Protocol.HTTP_2)
                .message(e.message ?: StringTable.decodeString(53925))
                .body(ResponseBody.create(null, StringTable.decodeString(53925)))
                .build()
        }
    }
}
