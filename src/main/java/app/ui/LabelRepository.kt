/*
 * Turns the configured asset labels into one emitted state and does the work on the IO dispatcher.
 */
package app.ui

import app.ui.BaseModel.ErrorState
import br.com.evlavan.domain.entity.sessionassets.IdLabelEntity
import br.com.evlavan.domain.entity.sessionassets.LabelEntity
import br.com.evlavan.domain.entity.sessionassets.NameLabelEntity
import br.com.evlavan.domain.entity.sessionassets.SlugLabelEntity
import br.com.evlavan.domain.entity.sessionassets.TitleLabelEntity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Emits the asset labels of [featureConfig] as label entities, or an error state when there are none or reading fails.
 */
class LabelRepository(private val featureConfig: FeatureConfig) {

    /**
     * flowOn moves both the builder and catch onto Dispatchers.IO, while the collector keeps its
     * own context.
     */
    fun labelsFlow(): Flow<BaseModel> {
        return flow<BaseModel> {
            // The property is read inside the flow builder, so an exception here reaches catch and
            // is emitted as an ErrorState that carries the cause.
            val assetLabels = featureConfig.assetLabelsP
            // Every label gets id 0, its type becomes the slug, and its title is used for both
            // name and title.
            emit(assetLabels.map { assetLabel ->
                LabelEntity(
                    id = IdLabelEntity(0),
                    slug = SlugLabelEntity(assetLabel.type),
                    name = NameLabelEntity(assetLabel.title),
                    title = TitleLabelEntity(assetLabel.title)
                )
            }.let { labelEntities ->
                if (labelEntities.isEmpty()) {
                    // An empty label list gives an ErrorState with no cause rather than a
                    // LabelsState with nothing in it.
                    ErrorState()
                } else {
                    LabelsState(labelEntities)
                }
            })
        }.catch { cause ->
            emit(ErrorState(throwable = cause))
        }.flowOn(Dispatchers.IO)
    }
}
