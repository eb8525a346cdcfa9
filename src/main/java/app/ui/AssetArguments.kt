package app.ui

import android.os.Bundle
import androidx.core.os.bundleOf
import br.com.evlavan.domain.entity.sessionassets.NameLabelEntity
import br.com.evlavan.domain.entity.sessionassets.SortIdEntity

/**
 * The arguments of [AssetListFragment2]: the asset label a page lists and the sort id its sort
 * options are looked up under. Its companion builds the fragment and reads them back.
 */
interface AssetArguments {

    fun newInstance(label: NameLabelEntity, sortId: SortIdEntity?): AssetListFragment2 =
        AssetListFragment2().apply { arguments = bundleOf(ASSET_LABEL to label.value, SORT_OPTION to sortId?.value) }

    val Bundle.assetLabel: String?
        get() = getString(ASSET_LABEL)

    val Bundle.sortOption: String?
        get() = getString(SORT_OPTION)

    private companion object {
        const val ASSET_LABEL = "asset_label"
        const val SORT_OPTION = "sort_option"
    }
}
