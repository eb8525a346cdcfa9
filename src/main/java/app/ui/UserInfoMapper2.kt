package app.ui

import br.com.evlavan.shared.user.data.datasource.remote.model.info.UserInfoResponseModel

class UserInfoMapper2(
    private val embedTokenMapper: EmbedTokenMapper,
    private val featuresMapper: FeaturesMapper,
    private val tfaMapper: TfaMapper,
    private val meubankMapper: InfoMapper,
    private val tosMapper: TosMapper,
) : UserInfoMapper {
    /**
     * A null model still yields a UserInfo. Plain fields become null; the embed-token, features and
     * tfa mappers receive null, and a missing meubank or tos block stays null. Arguments are
     * positional and must follow UserInfo's constructor order.
     */
    override fun map(model: UserInfoResponseModel?): UserInfo =
                UserInfo(
                    model?.userName,
                    model?.personType,
                    model?.email,
                    model?.profile,
                    model?.verified,
                    model?.safeWord,
                    model?.cryptoContext,
                    model?.cpfCnpj,
                    model?.accountId,
                    model?.fiatContext,
                    model?.tier,
                    model?.userId,
                    model?.pairContext,
                    model?.userHash,
                    embedTokenMapper.map(model?.embedToken),
                    featuresMapper.map(model?.features),
                    tfaMapper.map(model?.tfa),
                    model?.meubank?.let(meubankMapper::convert),
                    model?.tos?.let(tosMapper::map)
                )
}
