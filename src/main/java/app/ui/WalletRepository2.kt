package app.ui

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class WalletRepository2(
    private val dispatcher: CoroutineDispatcher,
    private val remote: UserInfoSource,
    private val prefs: SelectableLabel,
) : SignedInUserRepository {

    override fun isLoggedIn(): Boolean = prefs.isSelected

    override fun setLoggedIn(isLoggedIn: Boolean) { prefs.isSelected = isLoggedIn }

    /**
     * Any failure from fetchUserInfo becomes FailedResult(IdleState65), so callers never see the
     * remote error. The call runs on dispatcher.
     */
    override suspend fun refreshSession(force: Boolean): CallResult<UserFetchError, UserInfo> = withContext(dispatcher) {
        when (val result = remote.fetchUserInfo()) {
            is FailedResult -> FailedResult(IdleState65)
            is SuccessResult -> SuccessResult(result.value)
        }
    }

    /**
     * Emits exactly one value per collection, so each new collector triggers its own fetchBalance
     * call.
     */
    override fun observeAccount(): Flow<CallResult<Exception, CustomerProfile>> =
        flow { emit(remote.fetchBalance()) }.flowOn(dispatcher)

    override fun observeUser(): Flow<CallResult<Exception, UserEntity>> =
        flow { emit(remote.fetchUserEntity()) }.flowOn(dispatcher)

    override suspend fun fetchCurrentUser(): CallResult<UserFetchError, LimitState> = withContext(dispatcher) {
        when (val result = remote.fetchAccount()) {
            is FailedResult -> FailedResult(IdleState65)
            is SuccessResult -> SuccessResult(result.value)
        }
    }

    // A stored name is returned as is; otherwise the session is refreshed and a non-empty name gets stored
    override suspend fun fetchUserName(force: Boolean): CallResult<UserFetchError, String> = withContext(dispatcher) {
        val cached = prefs.label
        if (cached.isNotEmpty()) return@withContext CallResultFactory.success(cached)

        // A failed refresh and an empty name both map to IdleState65, and nothing gets stored.
        val session = refreshSession(true).getOrNull() ?: return@withContext CallResultFactory.error(IdleState65)
        val name = session.getName()
        if (name.isEmpty()) return@withContext CallResultFactory.error(IdleState65)

        // Stored only when non-empty, so an empty label always means nothing is cached.
        prefs.label = name
        CallResultFactory.success(name)
    }
}
