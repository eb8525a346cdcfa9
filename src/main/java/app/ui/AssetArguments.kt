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
}

// Top-level, so their JVM getters don't clash with the companion's getAssetLabel/getSortOption.
internal val Bundle.assetLabel: String?
    get() = getString(ASSET_LABEL)

internal val Bundle.sortOption: String?
    get() = getString(SORT_OPTION)

private const val ASSET_LABEL = "asset_label"
private const val SORT_OPTION = "sort_option"
