package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * Params are ignored; the formatter reads its settings from the scope's FeatureConfig.
 */
object FormatterFactoryDefinition : (Scope, ParametersHolder) -> Formatter {
	override operator fun invoke(scope: Scope, params: ParametersHolder): Formatter = FormatterImpl(scope.get<FeatureConfig>())
}
