/*
 * Koin definition function building a StakingRepository, exposed as CardTransferRepository.
 */
package app.ui

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Uses RequestSigner rather than LegacyRequestSigner, plus a named Gson and StakingWithdrawRepository.
 */
internal object GsonRepositoryDefinition : (Scope, ParametersHolder) -> CardTransferRepository {
    /**
     * Gson is resolved by qualifier, so only a binding registered under this namedKey result
     * matches; an unqualified Gson will not.
     */
    override fun invoke(scope: Scope, params: ParametersHolder): CardTransferRepository =
        StakingRepository(
            scope.get(StakingService::class),
            scope.get(RequestSigner::class),
            scope.get<Gson>(namedKey(EncodedStrings.decode(44850))),
            scope.get(StakingWithdrawRepository::class)
        )
}
