/*
 * Creates a ContactViewModel for Koin with the scope's CashOutRepository as its only dependency,
 * the same lookup the contact-save and contact-transfer definitions make.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ContactViewModelDefinition : Lambda<ContactViewModel>(2), Function2<Scope, ParametersHolder, ContactViewModel> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ContactViewModel {
        return ContactViewModel(
            scope.get(CashOutRepository::class, null, null)
        )
    }
}
