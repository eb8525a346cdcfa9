/*
 * Self-bounded: an implementing throwable returns a copy typed as itself.
 */
package app.ui

interface CopyableThrowable<T> where T : Throwable, T : CopyableThrowable<T> {
    fun createCopy(): T
}
