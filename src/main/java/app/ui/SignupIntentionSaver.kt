/*
 * Implements SignupIntentionService by passing each intention straight to the repository's
 * sendIntention, suspending until that call returns.
 */
package app.ui

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity

class SignupIntentionSaver(private val repository: SignupRegistrationRepository) : SignupIntentionService {
    override suspend fun saveIntention(intention: SignupIntentionEntity) {
        repository.sendIntention(intention)
    }
}
