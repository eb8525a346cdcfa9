/*
 * Koin factory that gives MessageSender as an AddressLoaderImpl built on a scope-resolved
 * dependency.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object MessageSenderDefinition : (Scope, ParametersHolder) -> MessageSender {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): MessageSender = AddressLoaderImpl(scope.get())
}
