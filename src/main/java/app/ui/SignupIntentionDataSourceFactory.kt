package app.ui

/**
 * SignupIntentionRepository maps to a SignupIntentionDataSource backed by SignupRepository2.
 */
object SignupIntentionDataSourceFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.SignupIntentionRepository> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.SignupIntentionRepository = app.ui.SignupIntentionDataSource(p1.get(app.ui.SignupRepository2::class, null, null) as app.ui.SignupRepository2)
}
