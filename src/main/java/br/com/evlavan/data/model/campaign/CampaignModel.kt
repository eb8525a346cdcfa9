/*
 * One campaign entry: title and body text, plus its call-to-action read from "cta".
 */
package br.com.evlavan.data.model.campaign

import com.google.gson.annotations.SerializedName

data class CampaignModel (
    val title:String,
    val body:String,
    @SerializedName("cta")
    val ctaResponse: CtaModel,
)
