/*
 * Runs a request through an ordered list of interceptors. Each chain instance carries a position,
 * and proceed hands the interceptor at that position a copy that points one step further on. The
 * timeouts, request and exchange are immutable; the with*Timeout methods and proceed return new
 * copies. The only mutable state is a per-instance count of proceed calls. Once an exchange
 * exists, that count lets the chain require exactly one proceed per interceptor.
 */
package app.ui

import java.io.IOException
import java.util.concurrent.TimeUnit

class RealInterceptorChain(
    internal val call: Cancelable,
    private val interceptors: List<RequestInterceptor>,
    private val index: Int,
    internal val exchange: Exchange?,
    internal val request: HttpRequest,
    internal val connectTimeout: Int,
    internal val readTimeout: Int,
    internal val writeTimeout: Int,
) : TimeoutChain {
    /**
     * This counter starts at zero in every copy, so it counts proceed calls made on this instance
     * only.
     */
    private var calls: Int = 0

    /**
     * The stored Cancelable is cast to HttpCall, and the cast throws ClassCastException if it is
     * another type.
     */
    override fun call(): HttpCall = call as HttpCall

    override fun request(): HttpRequest = request

    override fun connectTimeoutMillis(): Int = connectTimeout

    override fun readTimeoutMillis(): Int = readTimeout

    override fun writeTimeoutMillis(): Int = writeTimeout

    /**
     * When there is no exchange this returns null; otherwise the exchange's connection is cast to
     * SocketHolder.
     */
    override fun connection(): SocketHolder? = exchange?.connection as SocketHolder?

    override fun withConnectTimeout(
        timeout: Int,
        unit: TimeUnit,
    ): TimeoutChain {
        // Timeouts may only change before an exchange exists; check throws IllegalStateException
        // otherwise. The new value comes from ByteUtil.checkDuration, and it goes into a copy,
        // leaving this chain unchanged.
        check(exchange == null) { StringTable.decodeString(15199) }
        return copy(connectTimeout = ByteUtil.checkDuration(StringTable.decodeString(15198), timeout, unit))
    }

    override fun withReadTimeout(
        timeout: Int,
        unit: TimeUnit,
    ): TimeoutChain {
        check(exchange == null) { (StringTable.decodeString(15202)) }
        return copy(readTimeout = ByteUtil.checkDuration(StringTable.decodeString(15201), timeout, unit))
    }

    override fun withWriteTimeout(
        timeout: Int,
        unit: TimeUnit,
    ): TimeoutChain {
        check(exchange == null) { (StringTable.decodeString(15205)) }
        return copy(writeTimeout = ByteUtil.checkDuration(StringTable.decodeString(15204), timeout, unit))
    }

    @Throws(IOException::class)
    override fun proceed(request: HttpRequest): Response3 {
        // This fails for the chain given to the last interceptor. For example, with three
        // interceptors, interceptors[2] receives a chain at index 3, and 3 < 3 is false.
        check(index < interceptors.size) { StringTable.decodeString(15196) }

        // The count is raised before the checks below so that a second proceed on the same
        // instance sees calls == 2.
        calls++

        // If we already have a stream, confirm that the incoming request will use it.
        check(exchange == null || exchange.finder.matches(request.url)) {
            (StringTable.decodeString(15191) + interceptors[index - 1] + StringTable.decodeString(15192))
        }

        // If we already have a stream, confirm that this is the only call to chain.proceed().
        check(exchange == null || calls == 1) {
            (StringTable.decodeString(15191) + interceptors[index - 1] + StringTable.decodeString(15190))
        }

        // Call the next interceptor in the chain.
        val next =
            copy(
                index = index + 1,
                request = request,
            )
        // The interceptor at this chain's index runs with the next copy, which will call
        // interceptors[index + 1] if it proceeds.
        val interceptor = interceptors[index]

        // Confirm that the intercepted response isn't null.
        val intercepted: Response3 =
            interceptor.intercept(next)
                ?: throw NullPointerException(
                    StringTable.decodeString(15193) + interceptor + StringTable.decodeString(15195)
                )

        // Confirm that the next interceptor made its required call to chain.proceed().
        check(exchange == null || index + 1 >= interceptors.size || next.calls == 1) {
            // This check is skipped when next points past the list. The last interceptor never has
            // to proceed.
            StringTable.decodeString(15191) + interceptor + StringTable.decodeString(15190)
        }

        // Confirm that the intercepted response has a body.
        check(intercepted.body != null) { StringTable.decodeString(15193) + interceptor + StringTable.decodeString(15194) }

        // The response passes back out through each earlier interceptor's intercept call in
        // reverse order.
        return intercepted
    }

    /**
     * The copy shares call and interceptors with this chain, and any parameter left out keeps its
     * current value.
     */
    fun copy(
        index: Int = this.index,
        exchange: Exchange? = this.exchange,
        request: HttpRequest = this.request,
        connectTimeout: Int = this.connectTimeout,
        readTimeout: Int = this.readTimeout,
        writeTimeout: Int = this.writeTimeout,
    ): RealInterceptorChain =
        RealInterceptorChain(
            call,
            interceptors,
            index,
            exchange,
            request,
            connectTimeout,
            readTimeout,
            writeTimeout,
        )
}
