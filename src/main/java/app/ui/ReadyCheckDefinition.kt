/*
 * Supplies the ReadyCheck type by building a ConnectivityChecker from the scope's Resource2, so
 * callers asking for ReadyCheck receive that concrete class.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

object ReadyCheckDefinition : Lambda<ReadyCheck>(2), Function2<Scope, ParametersHolder, ReadyCheck> {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ReadyCheck {
        return ConnectivityChecker(scope.get(Resource2::class, null, null))
    }
}
