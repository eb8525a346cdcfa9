package app.ui

import br.com.evlavan.model.statement.StatementResponseData
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The signed statement call of [StatementRepositoryImpl]: TAPI headers and nonce, then the optional coin and
 * last-id filters; Retrofit leaves out a null field.
 */
interface StatementApiService {
    @FormUrlEncoded
    @POST("/tapi/app/statement/")
    suspend fun fetchStatement(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiCert: String,
        @Field("tapi_nonce") tapiTimestamp: String,
        @Field("coin") coin: String?,
        @Field("from_id") fromId: Long?,
    ): StatementResponseData
}
