/*
 * Pairs the available label entities with the selected label type, and its companion object runs a
 * StringTable lookup when it is initialized.
 */
package app.ui

import br.com.evlavan.domain.entity.sessionassets.LabelEntity
import br.com.evlavan.model.asset.AssetsLabelType

data class AssetLabelState(
    val labels: List<LabelEntity>,
    val selected: AssetsLabelType
) : LabelStateBase() {
    private companion object {
        init { StringTable.decodeString(AssetLabelState::class.java, 1425) }
    }
}
