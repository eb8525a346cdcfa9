/*
 * Builds one LabelEntity for each filter label in the feature config, keeping the config's order,
 * so an empty config gives an empty list.
 */
package app.ui

import br.com.evlavan.domain.entity.sessionassets.IdLabelEntity
import br.com.evlavan.domain.entity.sessionassets.LabelEntity
import br.com.evlavan.domain.entity.sessionassets.NameLabelEntity
import br.com.evlavan.domain.entity.sessionassets.SlugLabelEntity
import br.com.evlavan.domain.entity.sessionassets.TitleLabelEntity

class FilterLabelMapper(
    val featureConfig: FeatureConfig
) {
    /**
     * Every entity gets id 0, and the label's type becomes the slug, while its title fills both
     * name and title.
     */
    fun toLabelEntities(): List<LabelEntity> =
        featureConfig.filterLabels.map { label ->
            LabelEntity(
                id = IdLabelEntity(0),
                slug = SlugLabelEntity(label.type),
                name = NameLabelEntity(value = label.title),
                title = TitleLabelEntity(value = label.title)
            )
        }
}
