/*
 * Koin factory that builds an AciService from whatever EmailValidator the scope resolves, and
 * ignores the parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object AciServiceDefinition : (Scope, ParametersHolder) -> AciService {
    override fun invoke(scope: Scope, parametersHolder: ParametersHolder): AciService = AciService(scope.get())
}
