package app.ui

/**
 * Every dependency comes from scope by type, none from parameters.
 */
object KycRepositoryFactory : Function2<Scope, ParametersHolder, KycRepository> {
    override fun invoke(
        scope: Scope, parametersHolder: ParametersHolder
    ): KycRepository {
        return KycRepository(
            signer = scope.get(),
            asyncRunner = scope.get(),
            localeProvider = scope.get()
        )
    }
}
