package app.ui

class StatusChecker(
    private val repository: UserRepository,
    private val remoteSource: CardRepository
) : KeyValidator {

    override suspend fun validate(key: String): Result2<AppError, Boolean> {
        val userResult = repository.fetchUserName()
        // Any failure fetching the user name becomes EmptyAction, so the caller never sees that
        // error's own detail; only status ACTIVE yields true.
        val userId = when (userResult) {
            is SuccessResult -> SuccessResult(userResult.value)
            is ErrorResult -> ErrorResult(EmptyAction)
        }

        return when (userId) {
            is SuccessResult -> when (val statusResult = remoteSource.fetchStatus(userId.value, key)) {
                is SuccessResult -> SuccessResult(statusResult.value == AccountStatus.ACTIVE)
                is ErrorResult -> statusResult
            }
            is ErrorResult -> userId
        }
    }
}
