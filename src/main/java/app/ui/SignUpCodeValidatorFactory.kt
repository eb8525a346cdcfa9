package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * SignUpCodeValidator is bound to SignUpCodeValidator2, which is constructed around
 * SignupRegistrationRepository.
 */
object SignUpCodeValidatorFactory : Function2<Scope, ParametersHolder, app.ui.SignUpCodeValidator> {
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.SignUpCodeValidator = app.ui.SignUpCodeValidator2(p1.get(app.ui.SignupRegistrationRepository::class, null, null) as app.ui.SignupRegistrationRepository)
}
