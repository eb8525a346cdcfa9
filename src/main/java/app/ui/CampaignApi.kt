/*
 * Declares a suspending Retrofit GET for the campaigns endpoint that sends two identity headers
 * and parses a CampaignCentralModel.
 */
package app.ui

import br.com.evlavan.data.model.campaign.CampaignCentralModel
import retrofit2.http.GET
import retrofit2.http.Header

interface CampaignApi {
    @GET("/crm/campaigns/")
    suspend fun fetchCampaigns(
        @Header("TAPI-ID") tapiId: String,
        @Header("TAPI-MAC") tapiMac: String,
    ): CampaignCentralModel
}
