package app.ui

/**
 * Builds an AuthHeaderInterceptor over the ItemStore3 resolved from this scope.
 */
object UserAccessDefinition : (Scope, ParametersHolder) -> RequestInterceptor {
    override fun invoke(scope: Scope, params: ParametersHolder): RequestInterceptor =
        AuthHeaderInterceptor(scope.get(ItemStore3::class))
}
