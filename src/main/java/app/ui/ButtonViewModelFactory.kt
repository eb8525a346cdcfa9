package app.ui

object ButtonViewModelFactory : Function2<Scope, ParametersHolder, ButtonViewModel> {

    /**
     * Depends only on the UserRepository3 binding. Parameters passed at resolution are ignored.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): ButtonViewModel =
        ButtonViewModel(
            userRepository = scope.get<UserRepository3>(
                clazz = UserRepository3::class,
                qualifier = null,
                parameters = null
            )
        )
}
