package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.UserLimitModel

/**
 * Maps the remote limit to a [LimitState]; the tier follows UserTierDetail.getKycTier, and a
 * missing tier counts as NORMAL.
 */
internal class UserLimitMapperImpl : UserLimitMapper {
    override fun mapLimit(model: UserLimitModel): LimitState {
        val tier = model.userTier?.let { CustomerTier.valueOf(it.getKycTier().name) } ?: CustomerTier.NORMAL
        return LimitState(model.limitAvailable, LimitCustomer(tier))
    }
}
