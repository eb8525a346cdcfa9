package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.TosResponseModel

/** Maps the terms-of-service section of the user info response. */
class TosMapperImpl : TosMapper {
    override fun map(input: TosResponseModel): TermsAcceptance =
        TermsAcceptance(input.version, input.acceptanceDeadline, input.accepted)
}
