/*
 * Fetches user info through a runner and wraps it as a success or failure CallResult.
 */
package app.ui

import br.com.evlavan.model.user.UserInfoResponse

class UserInfoRepository(
    private val remote: AsyncRunner,
    private val session: UserRemoteDataSource
) : UserInfoSource2 {
    override suspend fun fetchUserInfo(): CallResult<Exception, UserInfoResponse> {
        // A null result from run becomes a failure carrying an Exception whose message comes from
        // StringTable.
        return remote.run(session) { session ->
            session.getUserInfo()
        }?.let { CallResultFactory.success(it) } ?: CallResultFactory.failure(Exception(StringTable.decodeString(11739)))
    }

    companion object {
        private val tag: String? = null

        /**
         * The decoded value is not stored, so tag stays null.
         */
        init {
            StringTable.decodeString(UserInfoRepository::class.java, 966)
        }
    }
}
