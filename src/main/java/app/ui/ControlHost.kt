/*
 * Declares a generic interface whose implementers return a SuspendHandler typed by F.
 */
package app.ui

interface ControlHost<F> {
    fun control(): SuspendHandler<F>
    companion object
}
