/*
 * Parcelable holder of five balance fields, all kept as strings, so any parsing or formatting
 * happens elsewhere.
 */
package br.com.evlavan.staking.home.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StakingBalanceContent(
    val available: String,
    val stake: String,
    val rewards: String,
    val unstakeProcessing: String,
    val stakeProcessing: String
) : Parcelable
