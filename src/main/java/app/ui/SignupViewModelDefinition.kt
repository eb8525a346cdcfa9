/*
 * Koin definition that returns a new SignupViewModel on every call and touches neither the scope
 * nor the parameters, so no dependency lookup can fail here.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * No dependencies; unlike PixKeyInputViewModel it needs no CashOutRepository.
 */
object SignupViewModelDefinition : Lambda<SignupViewModel>(2), Function2<Scope, ParametersHolder, SignupViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): SignupViewModel {
        return SignupViewModel()
    }
}
