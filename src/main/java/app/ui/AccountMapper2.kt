package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.MeubankResponseModel

/** Maps the user's Meubank section of the user info response. */
class AccountMapper2 : InfoMapper {
    override fun convert(input: MeubankResponseModel): MeubankInfo = MeubankInfo(input.account)
}
