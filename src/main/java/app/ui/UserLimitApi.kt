/*
 * Declares a Retrofit GET call for the user deposit limit, sending the two ids as TAPI-ID and
 * TAPI-MAC headers.
 */
package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.UserLimitModel
import retrofit2.http.GET
import retrofit2.http.Header

interface UserLimitApi {
    @GET("/deposit/user/limit/")
    suspend fun getUserLimit(
        @Header("TAPI-ID") userId: String,
        @Header("TAPI-MAC") cpf: String
    ): TypedApiResponse<UserLimitModel>
}
