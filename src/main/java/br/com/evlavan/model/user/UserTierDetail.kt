/*
 * Groups a numeric tier into basic (0–1), VIP (2–3) and gold (4), running a caller-supplied block
 * for the matching group or an error block otherwise.
 */
package br.com.evlavan.model.user

import br.com.evlavan.model.kyc.KYCTier

import com.google.gson.annotations.SerializedName

data class UserTierDetail(
        val tier: Int,
        @SerializedName("tier_name") val tierName: String
) {

    companion object {
        const val BASIC = 0
        const val BASIC_UP = 1
        const val VIP = 2
        const val VIP_UP = 3
        const val GOLD = 4
    }

    /**
     * Tier 3 yields VIP, and any unmatched tier, such as 7 or -1, reaches the error block, which
     * here also gives GOLD.
     */
    fun getKycTier(): KYCTier = whenTierRunBlock({ KYCTier.NORMAL }, { KYCTier.VIP }, { KYCTier.GOLD }, { KYCTier.GOLD })

    fun <R> whenTierRunBlock(basicBlock: () -> R, vipBlock: () -> R, goldBlock: () -> R, errorBlock: () -> R): R {
        return when(tier) {
            BASIC, BASIC_UP -> {
                basicBlock()
            }
            VIP, VIP_UP -> {
                vipBlock()
            }
            GOLD -> {
                goldBlock()
            }
            else -> {
                errorBlock()
            }
        }
    }
}
