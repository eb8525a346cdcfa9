/*
 * Creates an InstitutionSearchViewModel for Koin whose only dependency is the scope's
 * CashOutRepository, looked up without a qualifier; invoke ignores its own parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object InstitutionSearchViewModelDefinition : Lambda<InstitutionSearchViewModel>(2), Function2<Scope, ParametersHolder, InstitutionSearchViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): InstitutionSearchViewModel {
        return InstitutionSearchViewModel(scope.get(CashOutRepository::class, null, null))
    }
}
