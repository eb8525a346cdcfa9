package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.UserInfoResponseModel

interface UserInfoMapper {
    /**
     * Converts the remote response model into a UserInfo; a null model gives a UserInfo of nulls.
     */
    fun map(response: UserInfoResponseModel?): UserInfo
}
