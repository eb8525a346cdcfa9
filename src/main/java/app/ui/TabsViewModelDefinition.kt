/*
 * Returns a fresh TabsViewModel with no dependencies; the scope and parameters go unused, and the
 * two-argument signature matches what CoreModule's lambdas pass.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object TabsViewModelDefinition : Lambda<TabsViewModel>(2), Function2<Scope, ParametersHolder, TabsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): TabsViewModel {
        return TabsViewModel()
    }
}
