/*
 * Creates a ContactSaveViewModel for Koin from the scope's CashOutRepository; a missing definition
 * makes Koin's get throw, so creation fails rather than passing null.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ContactSaveViewModelDefinition : Lambda<ContactSaveViewModel>(2), Function2<Scope, ParametersHolder, ContactSaveViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactSaveViewModel {
        return ContactSaveViewModel(scope.get(CashOutRepository::class, null, null))
    }
}
