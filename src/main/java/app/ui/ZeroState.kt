/*
 * Singleton result variant whose CODE constant is zero.
 */
package app.ui

internal object ZeroState : SealedResultBase() {

    const val CODE = 0

}
