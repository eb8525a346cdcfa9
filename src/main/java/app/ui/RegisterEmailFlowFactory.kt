package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RegisterEmailFlowFactory : Function2<Scope, ParametersHolder, app.ui.RegisterEmailFlow> {
    /**
     * Fails at runtime if get returns anything but a SignupRegistrationRepository.
     */
    override fun invoke(p1: Scope, p2: ParametersHolder): app.ui.RegisterEmailFlow = app.ui.RegisterEmailFlow(p1.get(app.ui.SignupRegistrationRepository::class, null, null))
}
