/*
 * Builds DepositConfig by copying only newDepositCryptoEnable; a null model gives null there.
 */
package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.FeaturesResponseModel

class FeaturesMapperImpl : FeaturesMapper {
    override fun map(model: FeaturesResponseModel?) = DepositConfig(
        newDepositCryptoEnable = model?.newDepositCryptoEnable
    )
}
