package app.ui

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/** Fetches the user info, forced when a new user is being added, and hands it to the listener. */
class SuspendEmitterImpl(private val api: UserApi2) : SuspendEmitter {
    override suspend fun emit(emitter: UserInfoListener, addingNewUser: Boolean) {
        api.fetchUserInfo(addingNewUser)
            .onStart { emitter.onReset() }
            .catch { emitter.onFailure() }
            .collect { emitter.onUserInfo(it) }
    }
}
