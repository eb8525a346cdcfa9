package app.ui

object SamplePageProviderFactory : Function2<Scope, ParametersHolder, DataFetcher> {

    /**
     * No dependencies. Each call returns a new SamplePageProvider built without arguments.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): DataFetcher =
        SamplePageProvider()
}
