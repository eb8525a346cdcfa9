package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [ZipCodeMapper2] bean.
 */
internal object ZipCodeMapper2Factory : (Scope, ParametersHolder) -> ZipCodeMapper2 {
    /**
     * There are no dependencies; each call yields a new ZipCodeMapper as a ZipCodeMapper2.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZipCodeMapper2 =
        ZipCodeMapper()
}
