/*
 * Koin definition returning a new Base64BitmapEncoder on every call, ignoring scope and
 * parameters.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object Base64BitmapEncoderFactoryDefinition : (Scope, ParametersHolder) -> BitmapSaver2 {
	override operator fun invoke(scope: Scope, params: ParametersHolder): BitmapSaver2 = Base64BitmapEncoder()
}
