package app.ui

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

/**
 * Params are ignored; each call wraps the scope's SignupRegistrationRepository in a new saver.
 */
object SignupIntentionSaverFactoryDefinition : (Scope, ParametersHolder) -> SignupIntentionService {
	override operator fun invoke(scope: Scope, params: ParametersHolder): SignupIntentionService = SignupIntentionSaver(scope.get<SignupRegistrationRepository>())
}
