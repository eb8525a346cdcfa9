/*
 * Holds the display data for one staking asset as an immutable parcelable value: APY, withdraw and
 * reward timing, balances, info links, enable flags, nested balance and term content, and a card
 * state.
 */
package br.com.evlavan.staking.home.content

import android.os.Parcelable
import app.ui.StakingState
import java.util.Date
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code, so every property type, including the Dates and nested
 * content, must be one that Parcelize can write.
 */
@Parcelize
data class AssetContent(
    val id: Int,
    val assetSymbol: String,
    val apy: String,
    val withdrawTime: Int,
    val withdrawTimeUnit: String,
    val withdrawDateTime: Date,
    val rewardTime: Int,
    val rewardTimeUnit: String,
    val rewardDateTime: Date,
    val minimumApplication: String,
    val assetName: String,
    val portfolioId: String,
    val cryptoBalance: String,
    val hasBalance: Boolean,
    val stakingBalance: StakingBalanceContent,
    val termData: TermDataContent,
    val urlInfoStake: String,
    val urlInfoWithdrawal: String,
    val stakeEnable: Boolean,
    val unstakeEnable: Boolean,
    val stakingHomeCardState: StakingState
) : Parcelable {
    /**
     * The empty companion gives a receiver that extension functions can be declared on.
     */
    companion object
}
