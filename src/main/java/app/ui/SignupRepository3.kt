/*
 * Exposes the signup HTTP endpoints as suspend functions, each forwarding one call on signupApi
 * through apiCaller.run with a lambda that receives the API. The class keeps no state beyond its
 * two injected collaborators, so every method is a single independent delegation. Methods typed as
 * Retrofit Response hand back the wrapper, leaving status and body handling to the caller. The
 * intention and tax-ID lookups are typed with their response models directly.
 */
package app.ui

import br.com.evlavan.data.model.signup.CheckTaxIdResponse
import br.com.evlavan.data.model.signup.CodeValidationRequest
import br.com.evlavan.data.model.signup.EmailCheckerRequest
import br.com.evlavan.data.model.signup.EmailValidationRequest
import br.com.evlavan.data.model.signup.SignupIntentionRequest
import br.com.evlavan.data.model.signup.SignupIntentionResponse
import br.com.evlavan.model.ActivateUserBody
import br.com.evlavan.model.ActivateUserResponse
import br.com.evlavan.model.signup.RegisterUserRequest
import okhttp3.ResponseBody
import retrofit2.Response

/**
 * Repositório de cadastro: delega as chamadas da API de cadastro ao [AsyncRunner].
 */
class SignupService(
    private val apiCaller: AsyncRunner,
    private val signupApi: AddressRepository,
) {

    /**
     * Returns whatever run yields for the activate call, typed as the Response wrapping
     * ActivateUserResponse.
     */
    suspend fun activateUser(
        activateUserBody: ActivateUserBody,
    ): Response<ActivateUserResponse> = apiCaller.run(signupApi) { it.activate(activateUserBody) }

    // ── Registro de usuário ───────────────────────────────────────────────────

    suspend fun registerUser(registerUserRequest: RegisterUserRequest): retrofit2.Response<ResponseBody> =
        apiCaller.run(signupApi) { it.register(registerUserRequest) }

    // ── Verificações de cadastro ──────────────────────────────────────────────

    suspend fun sendSignupIntention(signupIntentionRequest: SignupIntentionRequest) {
        // The result of run is discarded, so callers get Unit and cannot see the server's reply
        // here.
        apiCaller.run(signupApi) { it.submitSignupIntention(signupIntentionRequest) }
    }

    /**
     * The hash is passed unchanged to fetchSignupIntention.
     */
    suspend fun getSignupIntention(partialRegistrationHash: String): SignupIntentionResponse =
        apiCaller.run(signupApi) { it.fetchSignupIntention(partialRegistrationHash) }

    /**
     * The caller must check the Response status itself, because nothing here inspects it.
     */
    suspend fun checkEmail(emailCheckerRequest: EmailCheckerRequest): retrofit2.Response<ResponseBody> =
        apiCaller.run(signupApi) { it.emailCheck(emailCheckerRequest) }

    suspend fun validateEmail(emailValidationRequest: EmailValidationRequest): retrofit2.Response<ResponseBody> =
        apiCaller.run(signupApi) { it.emailValidation(emailValidationRequest) }

    suspend fun validateCode(codeValidationRequest: CodeValidationRequest): retrofit2.Response<ResponseBody> =
        apiCaller.run(signupApi) { it.codeValidation(codeValidationRequest) }

    /**
     * The tax ID string goes to taxIdCheck as given, with no formatting or validation here.
     */
    suspend fun checkTaxId(taxId: String): CheckTaxIdResponse =
        apiCaller.run(signupApi) { it.taxIdCheck(taxId) }
}
