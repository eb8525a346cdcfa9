/*
 * Implements the signup repository by wrapping calls to SignupService and PreferenceStore2 and
 * turning raw responses into domain entities, CallResult values and booleans. Most network calls
 * run inside withContext on the injected dispatcher, which defaults to
 * CoroutinesDispatcherProvider.IO. A null response from the service is mapped to failure, false or
 * null rather than thrown. The three non-suspending methods pass straight through to the
 * preference store.
 */
package app.ui

import br.com.evlavan.data.model.signup.CheckTaxIdStatus
import br.com.evlavan.data.model.signup.CodeValidationRequest
import br.com.evlavan.data.model.signup.EmailCheckerRequest
import br.com.evlavan.data.model.signup.EmailValidationRequest
import br.com.evlavan.data.model.signup.SignupIntentionRequest
import br.com.evlavan.domain.entity.signup.SignUpValidateCodeEntity
import br.com.evlavan.domain.entity.signup.SignupIntentionEntity
import br.com.evlavan.domain.entity.signup.ValidateRegisterEntity
import br.com.evlavan.model.ActivateUserBody
import br.com.evlavan.model.ActivateUserResponse
import br.com.evlavan.model.signup.RegisterUserRequest
import br.com.evlavan.model.signup.renew.SignupUserFormData

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Every withContext block below uses this dispatcher, so passing a different one moves all those
 * calls off the IO default.
 */
class SignupRepositoryImpl(
    private val dispatcher: CoroutineDispatcher = CoroutinesDispatcherProvider.IO,
    private val preferences: PreferenceStore2,
    private val signupApi: SignupService,
) : SignupRegistrationRepository {

    /**
     * The service result is discarded, so callers learn nothing about whether the intention was
     * accepted.
     */
    override suspend fun sendIntention(signupIntentionEntity: SignupIntentionEntity) {
        withContext(dispatcher) {
            signupApi.sendSignupIntention(
                SignupIntentionRequest.create(signupIntentionEntity),
            )
        }
    }

    override suspend fun fetchIntention(partialRegistrationHash: String): CallResult<Unit, SignupIntentionEntity> =
        withContext(dispatcher) {
            // Success needs both a non-null response and a non-null conversion; if either is null,
            // control falls through to Failure(Unit).
            signupApi.getSignupIntention(partialRegistrationHash)?.convertToSignupIntentionEntity()?.let {
                return@withContext CallResult.Success(it)
            }

            CallResult.Failure(Unit)
        }

    /**
     * Runs in the caller's coroutine context rather than on the dispatcher; a null response and an
     * unsuccessful status both give create(false).
     */
    override suspend fun validateRegister(signupUserFormData: SignupUserFormData): ValidateRegisterEntity {
        val response = signupApi.registerUser(
            RegisterUserRequest.create(signupUserFormData)
        )
        return ValidateRegisterEntity.create(response?.isSuccessful == true)
    }

    override suspend fun checkEmailAvailable(email: String): ValidateRegisterEntity {
        val response = signupApi.checkEmail(EmailCheckerRequest(email))

        return ValidateRegisterEntity.create(response?.isSuccessful == true)
    }

    override suspend fun validateCode(
        email: String,
        code: String,
    ) = withContext(dispatcher) {
        // A null response makes the whole call return null, which callers must tell apart from an
        // entity whose flag is false.
        val response = signupApi.validateCode(CodeValidationRequest(email, code))
            ?: return@withContext null

        // The code counts as valid only when the body carries the expected marker value
        val isValidCode = if (response.isSuccessful) {
            response.body()?.string() == HiddenStrings.decodeString(27151)
        } else {
            false
        }

        return@withContext SignUpValidateCodeEntity(
            email,
            code,
            isValidCode
        )
    }

    /**
     * Unlike the other calls, this returns the raw Retrofit Response, possibly null, so status
     * handling is left to the caller; it also runs on the caller's context.
     */
    override suspend fun activateUser(activateUserBody: ActivateUserBody): Response<ActivateUserResponse>? {
        return signupApi.activateUser(activateUserBody)
    }

    override suspend fun isPhoneVerified(taxId: String): Boolean =
        withContext(dispatcher) {
            // True once the check rejects the CPF, which moves the result screen from its approved
            // state to its rejected one; a null response and any other status give false.
            val result = signupApi.checkTaxId(taxId) ?: return@withContext false
            result.status == CheckTaxIdStatus.REJECTED
        }

    override suspend fun isUsernameTaken(email: String): Boolean = withContext(dispatcher) {
        val result = signupApi.validateEmail(EmailValidationRequest(email))
            ?: return@withContext false

        // Any successful HTTP status gives true without reading the body.
        return@withContext result.isSuccessful
    }

    /**
     * This and the next two methods are synchronous delegations that return the preference store's
     * result unchanged, with no network access or dispatcher switch.
     */
    override fun getSignupToken(errorCode: String): String = preferences.saveValue(errorCode)

    override fun getResendCooldown(): Pair<String, Long> = preferences.loadValue()

    override fun hasPendingSignup(): Boolean = preferences.clearValues()

    companion object {
        @JvmField
        val TAG: String? = null
    }
}
