package app.ui

interface SignupApi {

    suspend fun submitSignup(
        name: String,
        document: String,
        institution: String,
        email: String,
        password: String
    ): Result2<ApiError, ApiResource>

    suspend fun validateSignup(
        name: String,
        document: String,
        institution: String
    ): Result2<ApiError, StateWrapper3>

    /**
     * Unlike the other calls, these return plain values rather than a Result2 carrying an
     * ApiError.
     */
    suspend fun getCountries(): List<AssetItem3>

    suspend fun getConfig(): ItemListResponse

    suspend fun verifyDocument(
        document: String,
        dict: String,
        key: String
    ): Result2<ApiError, KeyDraft2>

    suspend fun updateSignup(
        id: String,
        step: String,
        data: String
    ): Result2<ApiError, ApiResource>
}
