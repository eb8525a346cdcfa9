package app.ui

object CardSettingsViewModelFactory : Function2<Scope, ParametersHolder, CardSettingsViewModel> {

    /**
     * Builds a new view model on each call. Its only dependency is the RemoteDataSource that
     * ApiRepositoryFactory builds.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CardSettingsViewModel =
        CardSettingsViewModel(
            apiRepository = scope.get<RemoteDataSource>(
                clazz = RemoteDataSource::class,
                qualifier = null,
                parameters = null
            ),
        )
}
