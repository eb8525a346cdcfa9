/*
 * Declares one suspending action, so callers must invoke it from a coroutine.
 */
package app.ui

interface SuspendableAction {
    suspend fun runAction()
}
