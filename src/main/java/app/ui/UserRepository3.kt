package app.ui

import kotlinx.coroutines.flow.Flow

/**
 * The signed-in user: the logged-in flag, the session refresh, and the account, user and name
 * read from the backend.
 */
interface UserRepository3 {
    fun isLoggedIn(): Boolean

    fun setLoggedIn(isLoggedIn: Boolean)

    suspend fun refreshSession(force: Boolean): Result3<UserFetchError, Success3>

    fun observeAccount(): Flow<Result3<Exception, CustomerProfile>>

    fun observeUser(): Flow<Result3<Exception, UserEntity>>

    suspend fun fetchCurrentUser(): Result3<UserFetchError, LimitState>

    suspend fun fetchUserName(force: Boolean): Result3<UserFetchError, String>
}
