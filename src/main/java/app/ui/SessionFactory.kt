/*
 * Koin factory building an EmbedViewModel from the scope's unqualified FileStorage. The parameters
 * go unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object SessionFactory:(Scope,ParametersHolder)->EmbedViewModel {
    override fun invoke(scope:Scope,params:ParametersHolder):EmbedViewModel {
        return EmbedViewModel(scope.get(FileStorage::class,null,null))
    }
}
