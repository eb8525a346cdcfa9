/*
 * Attaches a token to requests whose path and method match a registered rule. A 401 reply gets one
 * retry with a force-refreshed token. When no token can be obtained, the request goes out bare,
 * and an InvalidSession error marks the session token invalid. Any exception in this flow becomes
 * a synthetic 500 response, and unmatched requests pass through unchanged.
 */
package app.ui

import br.com.evlavan.core.session.UserSession
import br.com.evlavan.network.authorization.manager.AuthorizationError
import app.ui.toResponseBody as toHttpBody
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import okhttp3.Protocol

class AuthInterceptor(
    private val authRepository: AuthorizationRepository,
    private val session: UserSession
) : RequestInterceptor {
    override fun intercept(chain: TimeoutChain): Response3 {
        // Only one request at a time goes through the authorization flow
        synchronized(this) {
            val request = chain.request()
            // May be null, and matchesRule then matches only rules whose value is also null.
            val method = HttpMethod.findByValue(request.method)

            if (matchesRule(request.url.encodedPath, method)) {
                return runBlocking(
                    context = Dispatchers.IO
                ) {
                    val responseDeferred = async {
                        when (val authResult = authRepository.requestAuthorization()) {
                            is SuccessResult -> {
                                // The token is cast to String, so any other value type throws and
                                // ends in the 500 fallback below.
                                var response = chain.proceed(request.withAuthHeader(authResult.value as String))

                                if (response.code != 401) return@async response
                                // The 401 response is dropped, so its body is closed before the
                                // chain proceeds a second time.
                                response.body?.close()

                                // Still unauthorized: retry once with a refreshed token
                                when (val refreshed = authRepository.requestAuthorization(forceRefresh = true)) {
                                    is SuccessResult -> {
                                        response = chain.proceed(request.withAuthHeader(refreshed.value as String))
                                        response
                                    }

                                    is ErrorResult -> {
                                        if (refreshed.value is AuthorizationError.InvalidSession) {
                                            session.setValidToken(false)
                                        }

                                        // With no token available, the original request is sent
                                        // without the added headers.
                                        chain.proceed(request)
                                    }
                                }
                            }

                            is ErrorResult -> {
                                if (authResult.value is AuthorizationError.InvalidSession) {
                                    session.setValidToken(false)
                                }

                                chain.proceed(request)
                            }
                        }
                    }

                    // await rethrows whatever the async block threw, including failures from
                    // chain.proceed.
                    try {
                        responseDeferred.await()
                    } catch (ex: Exception) {
                        // The same pooled text is used as the body, and as the message when the
                        // exception has none.
                        val fallbackMessage = StringPool.get(2476)
                        ResponseBuilder()
                            .request(request)
                            .code(500)
                            .protocol(Protocol.HTTP_2)
                            .message(ex.message ?: fallbackMessage)
                            .body(fallbackMessage.toHttpBody())
                            .build()
                    }
                }
            }

            return chain.proceed(request)
        }
    }

    private fun HttpRequest.withAuthHeader(token: String): HttpRequest {
        val headerValue = "${StringPool.get(23539)}$token"

        return this.newBuilder()
            .header(StringPool.get(23540), headerValue)
            .header(StringPool.get(23541), StringPool.get(23542))
            .method(method, body)
            .build()
    }

    private fun matchesRule(path: String, method: HttpMethod?): Boolean {
        return HttpMethodRegistry.registeredMethods.any { rule ->
            val regex = StringPool.get(23535).toRegex()
            // Parts of the rule key that match the pooled pattern are replaced, then the key is
            // wrapped in a pooled prefix and suffix. matches needs the whole path to fit the
            // result.
            val urlPattern =
                "${StringPool.get(23537)}${rule.key.replace(regex, StringPool.get(23536))}${StringPool.get(23538)}".toRegex()

            return@any urlPattern.matches(path) && rule.value == method
        }
    }

    companion object {
        init {
            // Registers this class with StringPool under 1258 when the companion is first
            // initialised.
            StringPool.register(AuthInterceptor::class.java, 1258)
        }
    }
}
