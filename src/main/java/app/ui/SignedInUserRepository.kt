package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user: the logged-in flag, the session refresh, and the account, user and name
 * read from the backend.
 */
interface SignedInUserRepository {
    fun isLoggedIn(): Boolean

    fun setLoggedIn(isLoggedIn: Boolean)

    suspend fun refreshSession(force: Boolean): CallResult<UserFetchError, UserInfo>

    fun observeAccount(): Flow<CallResult<Exception, CustomerProfile>>

    fun observeUser(): Flow<CallResult<Exception, UserEntity>>

    suspend fun fetchCurrentUser(): CallResult<UserFetchError, LimitState>

    suspend fun fetchUserName(force: Boolean): CallResult<UserFetchError, String>
}
