/*
 * Declares a contract turning a possibly null features response into a DepositConfig.
 */
package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.FeaturesResponseModel

public interface FeaturesMapper {
    fun map(model: FeaturesResponseModel?): DepositConfig
}
