package app.ui

import br.com.evlavan.model.user.FlagsToken

/**
 * The signed-in user as UserInfoMapper2 builds it from the user-info response, in that mapper's
 * argument order; any field the response leaves out is null.
 */
data class UserInfo(
    val userName: String?,
    val personType: String?,
    val email: String?,
    val profile: String?,
    val verified: Int?,
    val safeWord: String?,
    val cryptoContext: String?,
    val cpfCnpj: String?,
    val accountId: String?,
    val fiatContext: String?,
    val tier: String?,
    val userId: String?,
    val pairContext: String?,
    val userHash: String?,
    val embedToken: FlagsToken?,
    val features: DepositConfig,
    val tfa: TimedActivity,
    val meubank: MeubankInfo?,
    val tos: TermsAcceptance?
) {
    /** The user's name, empty when the response has none. */
    fun getName(): String = userName.orEmpty()
}
