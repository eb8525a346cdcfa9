/*
 * Koin definition function: each invoke fetches the unqualified repository from the given scope
 * and builds a new data source around it; the parameters holder goes unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SignupIntentionRepository maps to a SignupIntentionDataSource backed by SignupRegistrationRepository.
 */
object SignupIntentionDataSourceFactory : Function2<Scope, ParametersHolder, app.ui.SignupIntentionRepository> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.SignupIntentionRepository = app.ui.SignupIntentionDataSource(p1.get(app.ui.SignupRegistrationRepository::class, null, null) as app.ui.SignupRegistrationRepository)
}
