/*
 * Builds a CardSettingsViewModel from the scope's unqualified RemoteDataSource binding, which
 * ApiRepositoryFactory supplies as an ApiRepository.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object CardSettingsViewModelFactory : Function2<Scope, ParametersHolder, CardSettingsViewModel> {

    /**
     * Parameters passed at resolution are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardSettingsViewModel =
        CardSettingsViewModel(
            repository = scope.get<RemoteDataSource>(
                clazz = RemoteDataSource::class,
                qualifier = null,
                parameters = null
            ),
        )
}
