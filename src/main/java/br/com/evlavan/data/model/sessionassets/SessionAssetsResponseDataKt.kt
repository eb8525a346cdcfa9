/*
 * Turns a LabelModel into a LabelEntity inside an either block, typed with String on the left.
 */
@file:JvmName("SessionAssetsResponseDataKt")

package br.com.evlavan.data.model.sessionassets

import app.ui.CallResult as Either
import app.ui.EitherBuilder.invoke as either
import br.com.evlavan.domain.entity.sessionassets.IdLabelEntity
import br.com.evlavan.domain.entity.sessionassets.LabelEntity
import br.com.evlavan.domain.entity.sessionassets.NameLabelEntity
import br.com.evlavan.domain.entity.sessionassets.SlugLabelEntity
import br.com.evlavan.domain.entity.sessionassets.TitleLabelEntity

suspend fun LabelModel.createLabelEntity(): Either<String, LabelEntity> = either {
    // A null id becomes 0 instead of failing, while slug, name and title each pass through their
    // create factory and bind.
    LabelEntity(
        id = IdLabelEntity(id ?: 0),
        slug = SlugLabelEntity.create(slug).bind(),
        name = NameLabelEntity.create(name).bind(),
        title = TitleLabelEntity.create(title).bind()
    )
}
