package app.ui

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity

/**
 * Implements SignupIntentionRepository by forwarding fetchIntention to the injected
 * SignupRegistrationRepository, passing the cookie and the result through unchanged with no
 * mapping or error handling.
 */
class SignupIntentionDataSource(
    private val repository: SignupRegistrationRepository
) : SignupIntentionRepository {

    override suspend fun fetchIntention(cookie: String): CallResult<Unit, SignupIntentionEntity> {
        return repository.fetchIntention(cookie)
    }
}
