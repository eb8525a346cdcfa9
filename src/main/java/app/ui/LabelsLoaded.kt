package app.ui

import br.com.evlavan.domain.entity.sessionassets.LabelEntity

/**
 * The asset labels (the tabs of the assets page) have loaded.
 */
data class LabelsLoaded(val items: List<LabelEntity>) : AssetLabelsState()
