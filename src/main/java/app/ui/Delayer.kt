/*
 * Suspends for a given number of milliseconds through an injectable interface.
 */
package app.ui

internal interface Delayer {
    suspend fun delayMillis(time: Long)
}
