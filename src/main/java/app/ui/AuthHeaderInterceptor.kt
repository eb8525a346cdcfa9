/*
 * For requests whose URL contains a fixed substring, copies a stored session cookie into a request
 * header, then stores the matching cookie value from the response; all other requests pass through
 * unchanged.
 */
package app.ui

import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import app.ui.HiddenStrings

class AuthHeaderInterceptor(
    private val cookieStore: CookieStore
) : RequestInterceptor {

    companion object {}

    override fun intercept(chain: TimeoutChain): Response3 {
        val originalRequest = chain.request()
        val url = originalRequest.url.toString()

        // The cookie lookup and storage only run for URLs containing this substring.
        if (!url.contains(HiddenStrings.decodeString(46961))) {
            return chain.proceed(originalRequest)
        }

        val requestBuilder = originalRequest.newBuilder()
        val sessionCookieName = HiddenStrings.decodeString(46962)

        // A null store result or no cookie containing the name adds no header, and the request
        // still proceeds.
        val sessionCookie = cookieStore.loadAll()
            ?.firstOrNull { it.contains(sessionCookieName) }

        sessionCookie?.let {
            requestBuilder.addHeader(HiddenStrings.decodeString(46963), it)
        }

        // HttpRequestBuilder instances go through the instrumentation build call; other builders
        // build directly.
        val request = if (requestBuilder !is HttpRequestBuilder) {
            requestBuilder.build()
        } else {
            requestBuilder.build()
        }

        val response = chain.proceed(request)

        // Extraer y guardar la cookie esperada
        val responseCookie = response.headerValues(HiddenStrings.decodeString(46964))
            .firstOrNull { it.contains(sessionCookieName) }

        // Only the first response value containing the session cookie name is saved; if none
        // matches, the store is not written.
        responseCookie?.let {
            cookieStore.saveAll(listOf(it))
        }

        return response
    }
}
