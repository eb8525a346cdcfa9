package app.ui

import br.com.evlavan.model.kyc.KYCSendDocumentResponse
import br.com.evlavan.model.kyc.KYCStatusResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST

/**
 * The KYC document tier calls, signed with the TAPI id and MAC: the user's KYC status and the
 * upload of a document's two sides. The paths are this project's own; the originals are not in
 * the code.
 */
interface LocaleProvider {
    @GET("/kyc/app/status/")
    suspend fun fetchKycStatus(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): KYCStatusResponse

    @FormUrlEncoded
    @POST("/kyc/app/document/")
    suspend fun sendDocument(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
        @Field("document_type") documentType: String,
        @Field("front_document") frontDocument: String,
        @Field("back_document") backDocument: String,
    ): KYCSendDocumentResponse
}
