/*
 * Retrofit endpoint that POSTs a KnockBody to /knock/knock and returns an unexecuted Call for
 * KnockResponse.
 */
package app.ui

import br.com.evlavan.model.KnockBody
import br.com.evlavan.model.KnockResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface KnockApi {
    @POST("/knock/knock")
    fun knock(@Body body: KnockBody): Call<KnockResponse>
}
