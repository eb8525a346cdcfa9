/*
 * Copies the four embed-token flags of a response, by position, into a FlagsToken; a null response
 * gives null.
 */
package app.ui

import br.com.evlavan.model.user.FlagsToken
import br.com.evlavan.shared.user.data.datasource.remote.model.info.EmbedTokenResponseModel

class EmbedTokenMapperImpl : EmbedTokenMapper {
    override fun map(model: EmbedTokenResponseModel?): FlagsToken? = model?.let {
        FlagsToken(it.canRegisterEmbedToken, it.hasEmbedToken, it.livenessAvailable, it.documentsApproved)
    }
}
