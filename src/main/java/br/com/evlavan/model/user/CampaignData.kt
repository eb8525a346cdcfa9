/*
 * Gson maps the user_campaigns key here, left null when missing.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

data class CampaignData(@SerializedName("user_campaigns") val userUserCampaigns: UserCampaigns?)
