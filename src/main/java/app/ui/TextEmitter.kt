/*
 * Suspending sink that accepts string values one at a time.
 */
package app.ui

interface TextEmitter {
    suspend fun emit(value: String)
}
