package app.ui

import app.ui.aoY
import app.ui.ape

/**
 * Creates the [CitiesService] bean.
 */
internal object CitiesServiceFactory : (ape, aoY) -> CitiesService {
    /**
     * Each call builds a new CitiesServiceImpl; the cast throws unless the value is a
     * SignupRenewService.
     */
    override fun invoke(scope: ape, parameters: aoY): CitiesService = CitiesServiceImpl(
        renewService = scope.get(SignupRenewService::class, null, null) as SignupRenewService,
    )
}
