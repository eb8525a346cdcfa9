package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [ZipCodeMapping] bean.
 */
internal object ZipCodeMapperFactory : (Scope, ParametersHolder) -> ZipCodeMapping {
    /**
     * There are no dependencies; each call yields a new ZipCodeMapper as a ZipCodeMapping.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZipCodeMapping =
        ZipCodeMapper()
}
