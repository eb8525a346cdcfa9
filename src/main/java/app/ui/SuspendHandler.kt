/*
 * Suspending extension that turns a receiver R into a caller-chosen type A.
 */
package app.ui

interface SuspendHandler<R> {
    suspend fun <A> R.handle(): A
}
