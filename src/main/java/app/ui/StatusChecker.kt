package app.ui

class StatusChecker(
    private val repository: SignedInUserRepository,
    private val remoteSource: CardRepository
) : KeyValidator {

    override suspend fun validate(key: String): CallResult<CardError, Boolean> {
        val userResult = repository.fetchUserName(false)
        // Any failure fetching the user name becomes EmptyAction2, so the caller never sees that
        // error's own detail; only status ACTIVE yields true.
        val userId = when (userResult) {
            is SuccessResult -> SuccessResult(userResult.value)
            is ErrorResult -> ErrorResult(EmptyAction2)
        }

        return when (userId) {
            is SuccessResult -> when (val statusResult = remoteSource.getCardLimits(userId.value, key)) {
                is SuccessResult -> SuccessResult(statusResult.value == AccountStatus.ACTIVE)
                is ErrorResult -> statusResult
            }
            is ErrorResult -> userId
        }
    }
}
