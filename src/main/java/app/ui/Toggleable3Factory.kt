/*
 * Koin definition that hands the scope's UserApi2 to a new Toggleable3Impl, returned as
 * Toggleable3.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [Toggleable3] bean.
 */
internal object Toggleable3Factory : (Scope, ParametersHolder) -> Toggleable3 {
    /**
     * Parameters are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): Toggleable3 = Toggleable3Impl(
        api = scope.get(UserApi2::class, null, null) as UserApi2,
    )
}
