/*
 * Contract for the signup backend: token lookup, intention submission, availability checks, form
 * and code validation, user activation and phone verification, mostly as suspend calls.
 */
package app.ui

import br.com.evlavan.domain.entity.signup.SignUpValidateCodeEntity
import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.domain.entity.signup.ValidateRegisterEntity
import br.com.evlavan.model.ActivateUserBody
import br.com.evlavan.model.ActivateUserResponse
import br.com.evlavan.model.signup.renew.SignupUserFormData
import retrofit2.Response

interface SignupRegistrationRepository {
    fun getSignupToken(key: String): String
    suspend fun sendIntention(intention: SignupIntentionEntity)
    fun hasPendingSignup(): Boolean
    fun getResendCooldown(): Pair<String, Long>
    suspend fun checkEmailAvailable(email: String): ValidateRegisterEntity
    suspend fun isUsernameTaken(username: String): Boolean
    /**
     * The nullable Response means callers must handle both a missing response and an unsuccessful
     * one.
     */
    suspend fun activateUser(body: ActivateUserBody): Response<ActivateUserResponse>?
    suspend fun validateRegister(formData: SignupUserFormData): ValidateRegisterEntity
    /**
     * A null result is allowed, so callers must handle the absence of a validation entity.
     */
    suspend fun validateCode(identifier: String, code: String): SignUpValidateCodeEntity?
    /**
     * Unlike sendIntention, this reports through CallResult, with Unit on one side and the entity on
     * the other.
     */
    suspend fun fetchIntention(id: String): CallResult<Unit, SignupIntentionEntity>
    suspend fun isPhoneVerified(phone: String): Boolean
}
