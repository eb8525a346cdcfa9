/*
 * Retrofit endpoint that POSTs push sync data with two header values; returning Response means
 * HTTP error codes come back instead of throwing.
 */
package app.ui

import br.com.evlavan.model.push.PushSyncData
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

interface PushSyncApi {

    @POST("/push/sync")
    suspend fun syncPush(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Body data: PushSyncData
    ): Response<ResponseBody>
}
