/*
 * Declares the signup endpoints as suspending Retrofit calls. A caller gets an implementation by
 * passing this interface to Retrofit.create. Most calls post a request body. Two calls put a
 * string into the URL path, and those two return the decoded body directly.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * The signup calls that SignupService runs: activation, registration, the partial signup
 * (intention) and the e-mail, code and tax id checks. The paths are this project's own; the
 * originals are not in the code.
 */
interface AddressRepository {
    /**
     * Returns the whole Response, so the caller reads the status code and the nullable body
     * itself.
     */
    @POST("/api/v1/signup/activate")
    suspend fun activate(@Body body: ActivateUserBody): Response<ActivateUserResponse>

    /**
     * The raw ResponseBody is not decoded, so the caller checks the status and parses the body if
     * needed.
     */
    @POST("/api/v1/signup/register")
    suspend fun register(@Body body: RegisterUserRequest): Response<ResponseBody>

    @POST("/api/v1/signup/intention")
    suspend fun submitSignupIntention(@Body body: SignupIntentionRequest): Response<ResponseBody>

    /**
     * Returns the body type directly, so a non-2xx reply throws Retrofit's HttpException and does
     * not return a value.
     */
    @GET("/api/v1/signup/intention/{hash}")
    suspend fun fetchSignupIntention(@Path("hash") partialRegistrationHash: String): SignupIntentionResponse

    /**
     * Like the calls around it, this returns Response<ResponseBody>, so success is judged by the
     * status code.
     */
    @POST("/api/v1/signup/email/check")
    suspend fun emailCheck(@Body body: EmailCheckerRequest): Response<ResponseBody>

    @POST("/api/v1/signup/email/validation")
    suspend fun emailValidation(@Body body: EmailValidationRequest): Response<ResponseBody>

    @POST("/api/v1/signup/code/validation")
    suspend fun codeValidation(@Body body: CodeValidationRequest): Response<ResponseBody>

    /**
     * The tax id fills the {tax_id} segment as given. As with fetchSignupIntention, a non-2xx
     * reply throws and does not return.
     */
    @GET("/api/v1/signup/taxid/{tax_id}")
    suspend fun taxIdCheck(@Path("tax_id") taxId: String): CheckTaxIdResponse
}
