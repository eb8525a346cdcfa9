package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [ZipCodeService] bean.
 */
internal object ZipCodeServiceFactory : (ape, aoY) -> ZipCodeService {
    /**
     * ZipCodeRepository is exposed as ZipCodeService; the cast requires a SignupRenewService
     * value.
     */
    override fun invoke(scope: ape, parameters: aoY): ZipCodeService =
        ZipCodeRepository(
            api = scope.get(SignupRenewService::class, null, null) as SignupRenewService,
        )
}
