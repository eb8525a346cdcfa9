package app.ui

import br.com.evlavan.domain.entity.sessionassets.IdLabelEntity
import br.com.evlavan.domain.entity.sessionassets.LabelEntity
import br.com.evlavan.domain.entity.sessionassets.NameLabelEntity
import br.com.evlavan.domain.entity.sessionassets.SlugLabelEntity
import br.com.evlavan.domain.entity.sessionassets.SortIdEntity
import br.com.evlavan.domain.entity.sessionassets.TitleLabelEntity
import br.com.evlavan.model.firebase.AssetLabel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart

class AssetLabelRepository(
    private val remoteSource: LabelProvider,
    private val labelStore: FeatureConfig
) {
    /**
     * Always emits SentinelHolder (loading) first, then either LabelsLoaded or NoAssetLabels. NoAssetLabels covers an
     * empty list and any exception thrown upstream. The work runs on AppDispatchers.IO.
     */
    fun fetchLabels(fromFirebase: Boolean = false): Flow<AssetLabelsState> {
        return flow<AssetLabelsState> {
            val labels = when {
                fromFirebase -> toLabelEntities(labelStore.assetLabels)
                else -> mapResponseLabels(remoteSource.loadLabels())
            }
            // An empty list is reported with the same NoAssetLabels state that catch emits on failure.
            emit(if (labels.isNotEmpty()) LabelsLoaded(labels) else NoAssetLabels)
        }
            .onStart { emit(SentinelHolder) }
            .catch { emit(NoAssetLabels) }
            .flowOn(AppDispatchers.IO)
    }

    private fun toLabelEntities(toList: List<AssetLabel>): List<LabelEntity> = toList.map { it.toEntity() }

    /**
     * Firebase labels all get id 0, and title is reused as the slug. An empty sortId becomes null.
     */
    private fun AssetLabel.toEntity() = LabelEntity(
        id = IdLabelEntity(0),
        slug = SlugLabelEntity(title),
        name = NameLabelEntity(type),
        title = TitleLabelEntity(title),
        sortId = if (sortId.isEmpty()) null else SortIdEntity(sortId)
    )

    /**
     * A success always yields at least one entry: a success carrying zero labels gives a list of
     * size 1. Any other result gives an empty list.
     */
    private fun mapResponseLabels(response: CallResult<String, List<LabelEntity>>): List<LabelEntity> =
        when (response) {
            is SuccessResult -> mutableListOf(initialLabel()).apply { addAll(response.value) }
            else -> emptyList()
        }

    // Entry placed ahead of the labels returned by the remote source.
    private fun initialLabel() = LabelEntity(
        IdLabelEntity(0),
        SlugLabelEntity(StringTable.decodeString(21240)),
        NameLabelEntity(StringTable.decodeString(21240)),
        TitleLabelEntity(StringTable.decodeString(21241))
    )
}
