package app.ui

import br.com.evlavan.model.user.UserInfoResponse

class UserInfoRepository(
    private val remote: AsyncRunner,
    private val session: UserRemoteDataSource
) : UserInfoSource2 {
    override suspend fun fetchUserInfo(): Result2<Exception, UserInfoResponse> {
        // A null from remote.run becomes a failure with a fixed message; any non-null value is
        // wrapped as success.
        return remote.run(session) { session ->
            session.getUserInfo()
        }?.let { ResultFactory3.success(it) } ?: ResultFactory3.failure(Exception(StringTable.decodeString(11739)))
    }

    companion object {
        private val tag: String? = null

        init {
            StringTable.decodeString(UserInfoRepository::class.java, 966)
        }
    }
}
