/*
 * Describes one staking offering as returned by the server and deserialized with Gson. JSON keys
 * are snake_case and are mapped to camelCase properties through SerializedName, while unannotated
 * properties such as id, symbol and apy keep their own names as keys.
 */
package br.com.evlavan.data.model.staking

import com.google.gson.annotations.SerializedName

/**
 * Yield and minimum stake arrive as strings rather than numbers. Balance is the only nullable
 * property, so callers must handle an offering without one.
 */
data class StakeResponseData(
    val id: String,
    val symbol: String,
    val apy: String,
    @SerializedName("estimate_withdraw_date")
    val estimateWithdrawDate: Estimate,
    @SerializedName("estimate_reward_date")
    val estimateRewardDate: Estimate,
    @SerializedName("minimum_stake")
    val minimumStake: String,
    @SerializedName("stake_enabled")
    val stakeEnable: Boolean,
    @SerializedName("unstake_enabled")
    val unstakeEnable: Boolean,
    @SerializedName("compound_staking")
    val compoundStaking: Boolean,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("url_info_stake")
    val urlInfoStake: String,
    @SerializedName("url_info_withdrawal")
    val urlInfoWithdrawal: String,
    val term: TermData,
    val balance: Balance?
)
