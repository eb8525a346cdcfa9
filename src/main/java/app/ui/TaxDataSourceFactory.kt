package app.ui

object TaxDataSourceFactory : Function2<Scope, ParametersHolder, TaxDataSource> {

    /**
     * Has no dependencies, so both the scope and the parameters go unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): TaxDataSource =
        TaxDataSourceImpl()
}
