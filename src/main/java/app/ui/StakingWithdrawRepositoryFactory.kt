package app.ui

import com.google.gson.Gson
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Gson comes from a named binding; the signer and StakingService come from their unqualified default
 * bindings in scope.
 */
internal object StakingWithdrawRepositoryFactory : (Scope, ParametersHolder) -> StakingWithdrawRepository {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StakingWithdrawRepository {
        return StakingWithdrawRepository(
            gson = scope.get<Gson>(
                qualifier = named(StringTable.decodeString(44850)),
                parameters = null
            ),
            apiSigner = scope.get<LegacyRequestSigner>(qualifier = null, parameters = null),
            stakingApi = scope.get<StakingService>(qualifier = null, parameters = null)
        )
    }
}
