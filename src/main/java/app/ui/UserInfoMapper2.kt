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
     * A null model still yields a UserInfo2. Plain fields become null and each nested mapper
     * receives null, so those mappers must accept null. Arguments are positional and must follow
     * UserInfo2's constructor order.
     */
    override fun map(model: UserInfoResponseModel?): UserInfo2 =
                UserInfo2(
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
                    meubankMapper.convert(model?.meubank),
                    tosMapper.map(model?.tos)
                )
}
