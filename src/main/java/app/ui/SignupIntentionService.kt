/*
 * Contract for saving a signup intention from a suspend call, which returns Unit or null.
 */
package app.ui

import br.com.evlavan.domain.entity.signup.SignupIntentionEntity

interface SignupIntentionService {

    suspend fun saveIntention(intentionEntity: SignupIntentionEntity): Unit?
}
