/*
 * Creates a StatusViewModel for Koin from ActionListener4 and ReadyCheck. When CoreModule's single
 * supplies ReadyCheck, every StatusViewModel built this way shares one ConnectivityChecker.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object StatusViewModelDefinition : Lambda<StatusViewModel>(2), Function2<Scope, ParametersHolder, StatusViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): StatusViewModel {
        return StatusViewModel(
            scope.get(ActionListener4::class, null, null),
            scope.get(ReadyCheck::class, null, null)
        )
    }
}
