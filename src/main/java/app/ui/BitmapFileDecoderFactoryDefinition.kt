/*
 * Koin definition returning a new BitmapFileDecoder on every call, ignoring scope and parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object BitmapFileDecoderFactoryDefinition : (Scope, ParametersHolder) -> BitmapLoader {
	override operator fun invoke(scope: Scope, params: ParametersHolder): BitmapLoader = BitmapFileDecoder()
}
