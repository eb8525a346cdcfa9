/*
 * Holds a user's limit data as Gson reads it, with the tier fields bound to the UserTierDetail and
 * UserTier model types.
 */
package br.com.evlavan.shared.user.data.datasource.remote.model.info

import br.com.evlavan.model.user.UserTier
import br.com.evlavan.model.user.UserTierDetail
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * The limit field is kept as a String, unlike the BigDecimal amounts, so arithmetic on it needs a
 * separate parse.
 */
data class UserLimitModel(
    @SerializedName("limit_available")
    val limitAvailable: BigDecimal?,
    @SerializedName("user_tier")
    val userTier: UserTierDetail?,
    @SerializedName("monthly_deposits")
    val monthlyDeposits: BigDecimal?,
    @SerializedName("limit")
    val limit: String?,
    @SerializedName("tiers")
    val tiers: List<UserTier>?
)
