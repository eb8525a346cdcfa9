package app.ui

/**
 * Resolves ImageCache unqualified from the scope. The parameters go unused.
 */
object PreferencesFactory:(Scope,ParametersHolder)->WalletInOutViewModel {
    override fun invoke(scope:Scope,params:ParametersHolder):WalletInOutViewModel {
        return WalletInOutViewModel(scope.get(ImageCache::class,null,null))
    }
}
