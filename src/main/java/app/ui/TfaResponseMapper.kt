/*
 * Maps a possibly null response model to a TimedActivity and passes nulls for both values when the
 * model is null.
 */
package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.TfaResponseModel

class TfaResponseMapper : TfaMapper {
    override fun map(model: TfaResponseModel?): TimedActivity =
        TimedActivity(
            model?.at,
            model?.active
        )
}
