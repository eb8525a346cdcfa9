/*
 * Suspend contract for the signup backend. It covers submitting, validating and updating a signup,
 * checking a document against a key, and fetching countries and config. Failures in the calls that
 * return a CallResult arrive as ApiError.
 */
package app.ui

interface SignupApi {

    suspend fun submitSignup(
        name: String,
        document: String,
        institution: String,
        email: String,
        password: String
    ): CallResult<ApiError, ApiResource>

    suspend fun validateSignup(
        name: String,
        document: String,
        institution: String
    ): CallResult<ApiError, PixKeyValidationResponse>

    /**
     * Unlike the other calls, these return plain values rather than a CallResult carrying an
     * ApiError.
     */
    suspend fun getCountries(): List<AssetItem3>

    suspend fun getConfig(): ItemListResponse

    /**
     * The KeyDraftResponse it returns is turned into a DraftKey by asDraftKey.
     */
    suspend fun verifyDocument(
        document: String,
        dict: String,
        key: String
    ): CallResult<ApiError, KeyDraftResponse>

    suspend fun updateSignup(
        id: String,
        step: String,
        data: String
    ): CallResult<ApiError, ApiResource>
}
