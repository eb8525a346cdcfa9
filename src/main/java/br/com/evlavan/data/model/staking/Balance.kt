/*
 * Maps a staking balance object from snake_case JSON keys onto camelCase properties.
 */
package br.com.evlavan.data.model.staking

import com.google.gson.annotations.SerializedName

/**
 * Every amount is held as a String, so any arithmetic needs parsing first.
 */
data class Balance(
    @SerializedName("available")
    val available: String,
    @SerializedName("stake")
    val stake: String,
    @SerializedName("rewards")
    val rewards: String,
    @SerializedName("unstake_processing")
    val unstakeProcessing: String,
    @SerializedName("stake_processing")
    val stakeProcessing: String
)
