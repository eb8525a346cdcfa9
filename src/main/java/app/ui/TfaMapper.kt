package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.TfaResponseModel

/** Maps the user's two-factor settings from the API model. */
interface TfaMapper {
    fun map(model: TfaResponseModel?): TimedActivity
}
