/*
 * Koin definition exposing a new DocumentRepositoryImpl, built from the scope's KycApi, as a
 * WalletStatusSource; parameters unused.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object DocumentRepositoryFactoryDefinition : (Scope, ParametersHolder) -> WalletStatusSource {
	override operator fun invoke(scope: Scope, params: ParametersHolder): WalletStatusSource = DocumentRepositoryImpl(scope.get<KycApi>())
}
