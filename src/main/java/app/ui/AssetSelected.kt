package app.ui

import br.com.evlavan.staking.home.content.AssetContent

/**
 * Wraps one AssetContent as a SealedBase10 case; equality compares the content.
 */
data class AssetSelected(val content: AssetContent) : SealedBase10()
