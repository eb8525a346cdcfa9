package app.ui

import com.google.gson.Gson

/**
 * Uses RequestSigner rather than RequestSigner2, plus a named Gson and StakingWithdrawRepository.
 */
object GsonRepositoryDefinition : (Scope, ParametersHolder) -> CardTransferRepository {
    override fun invoke(scope: Scope, params: ParametersHolder): CardTransferRepository =
        StakingRepository(
            scope.get(StakingApi2::class),
            scope.get(RequestSigner::class),
            scope.get<Gson>(namedKey(EncodedStrings.decode(32848))),
            scope.get(StakingWithdrawRepository::class)
        )
}
