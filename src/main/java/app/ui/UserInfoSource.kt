package app.ui

interface UserInfoSource {
    suspend fun fetchUserInfo(): Result2<Exception, Success3>
    suspend fun fetchAccount(): Result2<Exception, LimitState>
    suspend fun fetchBalance(): Result2<Exception, CustomerProfile>
    /**
     * WARNING level keeps existing callers compiling. New code should call fetchUserInfo instead.
     */
    @Deprecated(
        "Don't this UserEntity anymore since it became an anti pattern in this project",
        replaceWith = ReplaceWith("Uses fetchUserInfo instead."),
        level = DeprecationLevel.WARNING
    )
    suspend fun fetchUserEntity(): Result2<Exception, UserEntity>
}
