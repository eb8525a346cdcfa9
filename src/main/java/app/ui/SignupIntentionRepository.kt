package app.ui

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity

/**
 * Repository for signup intention
 */
interface SignupIntentionRepository {

    /**
     * Fetches the signup intention with the given id.
     */
    suspend fun fetchIntention(intentionId: String): CallResult<Unit, SignupIntentionEntity>
}
