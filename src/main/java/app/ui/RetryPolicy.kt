/*
 * Exposes a single read-only retry count that implementers supply.
 */
package app.ui

interface RetryPolicy {
    val retryCount: Int
}
