package app.ui

import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * Has no dependencies; the scope and parameters are both unused.
 */
object TabsViewModelDefinition : Lambda<TabsViewModel>(2), Function2<Scope, ParametersHolder2, TabsViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): TabsViewModel {
        return TabsViewModel()
    }
}
