/*
 * Content state variant holding staking asset content; equality compares that content.
 */
package app.ui

import br.com.evlavan.staking.home.content.StakingAssetContent

data class StakingAssetState(val contentValue: StakingAssetContent) : ContentState()
