/*
 * Contract that maps a UserLimitModel to a LimitState.
 */
package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.UserLimitModel

interface UserLimitMapper {

    fun mapLimit(model: UserLimitModel): LimitState

}
