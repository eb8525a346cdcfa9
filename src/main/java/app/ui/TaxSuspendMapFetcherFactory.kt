package app.ui

object TaxSuspendMapFetcherFactory : Function2<Scope, ParametersHolder, SuspendMapFetcher> {

    /**
     * Wraps the TaxDataSource, which TaxDataSourceFactory builds with no dependencies. The
     * dispatcher is fixed to IO.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): SuspendMapFetcher =
        TaxSuspendMapFetcher(
            remote = scope.get<TaxDataSource>(
                clazz = TaxDataSource::class,
                qualifier = null,
                parameters = null
            ),
            dispatcher = Dispatchers2.getIO()
        )
}
