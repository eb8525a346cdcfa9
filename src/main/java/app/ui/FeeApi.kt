/*
 * Retrofit call that deletes Pix alerts, sending the local id and MAC as headers.
 */
package app.ui

import retrofit2.http.DELETE
import retrofit2.http.Header

interface FeeApi {

    @DELETE("api/pix/alerts")
    suspend fun deletePixAlert(
        @Header("TAPI-ID") localId: String,
        @Header("TAPI-MAC") mac: String
    ): AlertPayload

    companion object
}
