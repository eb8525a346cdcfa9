package app.ui

import java.io.IOException

/**
 * Extending Cloneable lets clone() be redeclared public, returning HttpCall rather than Any.
 */
interface HttpCall : Cloneable {

    // Returns the original request that initiated this call.
    fun request(): HttpRequest

    // Invokes the request immediately, and blocks until the response can be processed or
    // is in error.
    @Throws(IOException::class)
    fun execute(): Response3

    // Schedules the request to be executed at some point in the future.
    fun enqueue(responseCallback: ResponseCallback)

    // Cancels the request, if possible.
    fun cancel()

    /**
     * Reports whether this call has already been run.
     */
    fun isExecuted(): Boolean

    /**
     * Reports whether cancel() has taken effect for this call.
     */
    fun isCanceled(): Boolean

    fun timeout(): CallTimeout

    // Creates a new, identical call to this one.
    public override fun clone(): HttpCall
}
