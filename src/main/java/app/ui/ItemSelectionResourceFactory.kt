/*
 * Builds the Resource2 binding by passing the ItemSelectionCallback from FlagPreferencesFactory to
 * ItemSelectionResource, which ResourceWrapperFactory then wraps as an ActionListener4.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object ItemSelectionResourceFactory : Function2<Scope, ParametersHolder, Resource2> {

    override fun invoke(scope: Scope, parameters: ParametersHolder): Resource2 =
        ItemSelectionResource(
            scope.get<ItemSelectionCallback>(
                clazz = ItemSelectionCallback::class,
                qualifier = null,
                parameters = null
            )
        )
}
