package app.ui

/**
 * All three dependencies come from unqualified bindings, so each needs a default binding in scope.
 */
internal object CompositeFactory69 : (Scope, ParametersHolder2) -> AssetRepository2 {
    override fun invoke(scope: Scope, parameters: ParametersHolder2): AssetRepository2 {
        return AssetRepository2(
            api = scope.get<AssetLabelApi>(qualifier = null, parameters = null),
            signer = scope.get<RequestSigner2>(qualifier = null, parameters = null),
            asyncRunner = scope.get<AsyncRunner>(qualifier = null, parameters = null)
        )
    }
}
