/*
 * Generic suspend function type: consumes A, produces R, and a lambda can implement it.
 */
package app.ui

fun interface SuspendAction<in A, out R> {
    suspend fun execute(a: A): R
}
