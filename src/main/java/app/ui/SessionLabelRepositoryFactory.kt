package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionLabelRepositoryFactory : (Scope, ParametersHolder) -> LabelProvider {
    /**
     * Labels come from SessionAssetsApi, with requests built through the shared LegacyRequestSigner.
     */
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): LabelProvider =
        SessionLabelRepository(
            scope.get<SessionAssetsApi>(),
            scope.get<LegacyRequestSigner>(),
        )
}
