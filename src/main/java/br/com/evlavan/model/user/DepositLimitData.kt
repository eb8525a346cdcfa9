/*
 * Carries deposit limit figures and tiers, and branches callers on whether the available limit is
 * used up.
 */
package br.com.evlavan.model.user

import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class DepositLimitData (
    @SerializedName("limit_available") val limitAvailable: BigDecimal?,
    @SerializedName("user_tier") val userTier: UserTierDetail?,
    @SerializedName("monthly_deposits") val monthlyDeposits: BigDecimal?,
    val limit: String?,
    val tiers: List<UserTier>
) {
    /**
     * Zero or negative limitAvailable calls run; a positive value such as 0.01, or null, calls or.
     */
    fun inCaseOfLimitReached(run: () -> Unit, or: () -> Unit) {
        limitAvailable?.let {
            if (it <= BigDecimal.ZERO) {
                run()
            } else {
                or()
            }
        } ?: or.invoke()
    }
}
