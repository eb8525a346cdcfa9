package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Params are ignored; the formatter reads its settings from the scope's FeatureConfig.
 */
object FormatterFactoryDefinition : (Scope, ParametersHolder) -> Formatter {
	// The link's URL from the settings' web view URLs, matched by name.
	override operator fun invoke(scope: Scope, params: ParametersHolder): Formatter = scope.get<FeatureConfig>().let { config ->
		Formatter { link -> config.webViewUrls.firstOrNull { it.name == link.name }?.url.orEmpty() }
	}
}
