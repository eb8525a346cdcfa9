package app.ui

/**
 * Resolves FileStorage unqualified from the scope. The parameters go unused.
 */
object SessionFactory:(Scope,ParametersHolder)->EmbedViewModel {
    override fun invoke(scope:Scope,params:ParametersHolder):EmbedViewModel {
        return EmbedViewModel(scope.get(FileStorage::class,null,null))
    }
}
