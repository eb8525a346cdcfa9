package app.ui

/**
 * Needs nothing from the scope or params; each call returns a new encoder.
 */
object Base64BitmapEncoderFactoryDefinition : (Scope, ParametersHolder) -> BitmapSaver {
	override operator fun invoke(scope: Scope, params: ParametersHolder): BitmapSaver = Base64BitmapEncoder()
}
