/*
 * Koin definition that builds a ZipCodeRepository over the scope's SignupRenewService and returns
 * it as ZipCodeService.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Creates the [ZipCodeService] bean.
 */
internal object ZipCodeServiceFactory : (Scope, ParametersHolder) -> ZipCodeService {
    /**
     * A cast throws on a mismatched binding.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ZipCodeService =
        ZipCodeRepository(
            api = scope.get(SignupRenewService::class, null, null) as SignupRenewService,
        )
}
