package app.ui

import br.com.evlavan.staking.home.content.AssetContent

/**
 * Wraps one AssetContent as a AssetSelectionState case; equality compares the content.
 */
data class AssetSelected(val content: AssetContent) : AssetSelectionState()
