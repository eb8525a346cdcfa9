package app.ui

/**
 * SignUpCodeValidator is bound to SignUpCodeValidator2, which is constructed around
 * SignupRepository2.
 */
object SignUpCodeValidatorFactory : Function2<app.ui.DependencyScope, app.ui.ParametersHolder2, app.ui.SignUpCodeValidator> {
    override fun invoke(p1: DependencyScope, p2: ParametersHolder2): app.ui.SignUpCodeValidator = app.ui.SignUpCodeValidator2(p1.get(app.ui.SignupRepository2::class, null, null) as app.ui.SignupRepository2)
}
