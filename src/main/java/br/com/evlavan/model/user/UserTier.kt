/*
 * Holds a user's tier number and name with optional day and accumulated limits, read by Gson from
 * snake_case keys.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.math.BigDecimal

data class UserTier(
        @SerializedName(value = "day_limit") val dayLimit: BigDecimal?,
        @SerializedName(value = "accumulated_limit") val accumulatedLimit: BigDecimal?,
        val tier: Int?,
        @SerializedName(value = "tier_name") val tierName: String?) : Serializable
