/*
 * Retrofit suspend GET returning UserInfoResponseModel wrapped in TypedApiResponse.
 */
package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.UserInfoResponseModel
import retrofit2.http.GET

interface UserInfoApi {
    @GET("/api/v1/user/info")
    suspend fun getUserInfo(): TypedApiResponse<UserInfoResponseModel>
}
