/*
 * Koin definition that builds SignupRepositoryImpl as the SignupRegistrationRepository from the
 * scope's PreferenceStore2 and SignupService.
 */
package app.ui

import kotlinx.coroutines.Dispatchers
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SignupRepositoryImplFactory : (Scope, ParametersHolder) -> SignupRegistrationRepository {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): SignupRegistrationRepository =
        SignupRepositoryImpl(
            Dispatchers.IO,
            scope.get<PreferenceStore2>(),
            scope.get<SignupService>(),
        )
}
