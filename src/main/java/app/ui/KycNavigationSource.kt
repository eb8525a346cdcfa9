/*
 * Turns the KYC account status for a given CameFrom origin into one navigation state, emitted as a
 * single-element Flow. observeState loads the accounts once and tests the private predicates in a
 * fixed order, and the first match wins. A failed load, an unexpected result type or any exception
 * all end in TierErrorState.
 */
package app.ui

import br.com.evlavan.core.views.navigator.factory.CameFrom
import br.com.evlavan.model.kyc.KYCStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow

class KycNavigationSource(
    private val source: TransferService
) : CameFromDestinationProvider {

    override fun observeState(from: CameFrom): Flow<TierDefaults> = flow<TierDefaults> {
        // Order matters here. Any VERIFY_2FA visit by an account whose request is unverified is
        // caught by the first two branches. Because of that, the two-factor code and setup
        // branches further down are reached only for verified requests.
        when (val response = source.loadAccounts()) {
            is SuccessResult<KycAccountStatus> -> {
                val data = response.value
                when {
                    data.requiresTwoFactorActivation(from) -> {
                        emit(TwoFactorActivationRequired)
                    }

                    data.requiresTwoFactorPending(from) -> {
                        emit(NoOpContext)
                    }

                    data.requiresPaymentVerification(from) -> {
                        emit(IdleState51)
                    }

                    data.isKycUnderReview(from) -> {
                        emit(KycUnderReview)
                    }

                    // This check ignores from, so it catches blocked accounts for every origin not
                    // matched above.
                    data.isKycBlockedInstance() -> {
                        emit(CpfValue2(cpf = data.label.unwrap()))
                    }

                    // This reduces to (hasTwoFactor or enabled set) with VERIFY_ACCOUNT, so the
                    // next branch covers exactly the other VERIFY_ACCOUNT case. For example, with
                    // VERIFY_ACCOUNT, a verified request, verified.value true, no two-factor and
                    // enabled unset, every earlier check is false and this one is false too, so
                    // AccountVerificationState is emitted next.
                    data.requiresAccountVerificationOrReview(from) -> {
                        emit(AccountVerificationOrReviewRequired)
                    }

                    data.requiresAccountVerification(from) -> {
                        emit(AccountVerificationState(status = data.label.unwrap(), message = data.getVerificationMessage()))
                    }

                    data.requiresTwoFactorCode(from) -> {
                        emit(TwoFactorCodeRequired)
                    }

                    data.requiresTwoFactorSetup(from) -> {
                        emit(TwoFactorSetupState(status = data.label.unwrap()))
                    }

                    data.isVerifiedWithout2fa() -> {
                        emit(CpfValue(cpf = data.label.unwrap()))
                    }

                    else -> {
                        emit(CpfChanged(cpf = data.label.unwrap()))
                    }
                }
            }

            is FailedResult<*> -> {
                val failure = response.value
                emit(TierErrorState)
            }

            else -> emit(TierErrorState)
        }
    }.catch {
        emit(TierErrorState)
    }

    private fun KycAccountStatus.requiresTwoFactorActivation(
        from: CameFrom
    ): Boolean =
        !request.isAccountVerified() && enabled.isSet && from == CameFrom.VERIFY_2FA

    private fun KycAccountStatus.requiresTwoFactorPending(
        from: CameFrom
    ): Boolean =
        !request.isAccountVerified() && !enabled.isSet && from == CameFrom.VERIFY_2FA

    private fun KycAccountStatus.requiresPaymentVerification(
        from: CameFrom
    ): Boolean =
        !request.isAccountVerified() && (from == CameFrom.CASH_OUT_AMOUNT ||
            from == CameFrom.MANAGE_BANK_ACCOUNT ||
            from == CameFrom.PIX)

    /**
     * Both alternatives need the ANALYZING status code, compared as a string. The second one
     * applies to any origin except LOGIN and DASHBOARD, but only when the request is verified.
     */
    private fun KycAccountStatus.isKycUnderReview(
        from: CameFrom
    ): Boolean = !verified.value && ((from == CameFrom.VERIFY_ACCOUNT &&
        config.statusEntity.value == KYCStatus.ANALYZING.code.toString()) ||
        (request.isAccountVerified() &&
            config.statusEntity.value == KYCStatus.ANALYZING.code.toString() &&
            from != CameFrom.LOGIN &&
            from != CameFrom.DASHBOARD))

    /**
     * The account counts as blocked when it has no personal data, or when documents were not sent
     * and the status is not ANALYZING.
     */
    private fun KycAccountStatus.isKycBlockedInstance(): Boolean =
        !verified.value && ((!request.hasSentDocuments() &&
            config.statusEntity.value != KYCStatus.ANALYZING.code.toString()) ||
            (!request.hasPersonalData() && !verified.value))

    private fun KycAccountStatus.requiresAccountVerificationOrReview(
        from: CameFrom
    ): Boolean = (request.hasTwoFactor() || (!request.hasTwoFactor() && enabled.isSet)) &&
        from == CameFrom.VERIFY_ACCOUNT

    private fun KycAccountStatus.requiresAccountVerification(
        from: CameFrom
    ): Boolean = !request.hasTwoFactor() && !enabled.isSet && from == CameFrom.VERIFY_ACCOUNT

    private fun KycAccountStatus.requiresTwoFactorCode(
        from: CameFrom
    ): Boolean = request.hasTwoFactor() && from == CameFrom.VERIFY_2FA

    private fun KycAccountStatus.requiresTwoFactorSetup(
        from: CameFrom
    ): Boolean = !request.hasTwoFactor() && from == CameFrom.VERIFY_2FA

    private fun KycAccountStatus.isVerifiedWithout2fa(): Boolean =
        request.isAccountVerified() && !request.hasTwoFactor()

    /**
     * The choice depends on the two-factor pending condition tested as if the origin were
     * VERIFY_2FA: the request is unverified and enabled is not set.
     */
    private fun KycAccountStatus.getVerificationMessage(): String =
        if (requiresTwoFactorPending(CameFrom.VERIFY_2FA)) {
            StringTable.decodeString(35425)
        } else {
            StringTable.decodeString(35426)
        }

    private companion object {
        init {
            // Registers this class with the string table on class load
            StringTable.register(KycNavigationSource::class.java, 1690)
        }
    }
}
