/*
 * Abstracts running one suspending block on a value and returning its result.
 */
package app.ui

interface AsyncRunner {
    suspend fun <T, R> run(value: T, block: suspend (T) -> R): R
}
