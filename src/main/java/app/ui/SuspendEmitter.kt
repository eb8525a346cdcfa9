/*
 * Suspending single-method callback that emits to a UserInfoListener, given whether a new user is
 * being added.
 */
package app.ui

fun interface SuspendEmitter {

    suspend fun emit(emitter: UserInfoListener, addingNewUser: Boolean)
}
