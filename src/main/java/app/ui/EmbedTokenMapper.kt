package app.ui

import br.com.evlavan.model.user.FlagsToken
import br.com.evlavan.shared.user.data.datasource.remote.model.info.EmbedTokenResponseModel

/** Maps the embed-token flags of the user-info response; a missing block maps to null. */
interface EmbedTokenMapper {
    fun map(model: EmbedTokenResponseModel?): FlagsToken?
}
