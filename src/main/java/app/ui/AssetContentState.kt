/*
 * Carries loaded AssetContent as an AssetSelectionState case; its companion registers the class
 * with StringTable on load.
 */
package app.ui

import br.com.evlavan.staking.home.content.AssetContent

internal data class AssetContentState(val content: AssetContent) : AssetSelectionState() {
    companion object {
        init {
            StringTable.registerClass(
                AssetContentState::class.java,
                1362
            )
        }
    }
}
