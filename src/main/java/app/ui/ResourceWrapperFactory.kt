/*
 * Exposes the Resource2 from ItemSelectionResourceFactory, wrapped in ResourceWrapper, as the
 * ActionListener4 binding. This ends the chain that starts at PreferencesProviderFactory.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ResourceWrapperFactory : Function2<Scope, ParametersHolder, ActionListener4> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): ActionListener4 =
        ResourceWrapper(
            scope.get<Resource2>(
                clazz = Resource2::class,
                qualifier = null,
                parameters = null
            )
        )
}
