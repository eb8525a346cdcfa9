package app.ui

import kotlin.DeprecationLevel
import kotlin.ReplaceWith

interface UserRepository {
	fun observeAccount(): ValueFlow<Result<Exception, CustomerProfile>>

	@Deprecated(
		"Don`t uses this UserEntity anymore.",
		ReplaceWith("Uses fetchUserInfo instead."),
		DeprecationLevel.WARNING
	)
	/**
	 * The deprecation is only a compile-time warning, so existing callers still build.
	 */
	fun observeUser(): ValueFlow<Result<Exception, UserEntity>>

	/**
	 * Failures here are typed as LimitState rather than Exception.
	 */
	suspend fun fetchUserName(isLogged: Boolean): Result<LimitState, String>

	suspend fun refreshSession(force: Boolean): Result<LimitState, SessionData>

	suspend fun fetchCurrentUser(): Result<LimitState, UserInfo>

	fun isLoggedIn(): Boolean

	fun setLoggedIn(value: Boolean)
}
