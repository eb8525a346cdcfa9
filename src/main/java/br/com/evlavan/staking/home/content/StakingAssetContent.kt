/*
 * Parcelable holder pairing a staking help URL with the asset list.
 */
package br.com.evlavan.staking.home.content

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class StakingAssetContent(
    val urlHelpStaking: String,
    val assetContentList: AssetContentList
) : Parcelable {

    /**
     * Empty, but gives a receiver for companion extension functions.
     */
    companion object
}
