package app.ui

import android.content.Context

/**
 * Interceptor that passes every request on unchanged.
 */
class PassThroughInterceptor internal constructor(
    builder: MessageBuilder,
) : RequestInterceptor {
    constructor(context: Context) :
        this(MessageBuilder(context))

    /**
     * The request is forwarded untouched and the response is returned as is.
     */
    override fun intercept(chain: TimeoutChain): Response3 = chain.proceed(chain.request())

    /** Ignores [hosts] and returns this interceptor. */
    fun withHosts(vararg hosts: String): PassThroughInterceptor = this
}
