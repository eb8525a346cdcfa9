package app.ui

interface UserInfoSource {
    suspend fun fetchUserInfo(): CallResult<Exception, Success3>
    suspend fun fetchAccount(): CallResult<Exception, LimitState>
    suspend fun fetchBalance(): CallResult<Exception, CustomerProfile>
    /**
     * WARNING level keeps existing callers compiling. New code should call fetchUserInfo instead.
     */
    @Deprecated(
        "Don't this UserEntity anymore since it became an anti pattern in this project",
        replaceWith = ReplaceWith("Uses fetchUserInfo instead."),
        level = DeprecationLevel.WARNING
    )
    suspend fun fetchUserEntity(): CallResult<Exception, UserEntity>
}
