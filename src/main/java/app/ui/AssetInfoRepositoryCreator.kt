/*
 * Supplies AssetInfoRepository as a TokenFetcher built from the scope's Token and
 * SessionIdProvider, so callers get it only through the AssetInfoRepository type.
 */
package app.ui

import br.com.calretec.heartbeat.token.Token
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AssetInfoRepositoryCreator : Function2<Scope, ParametersHolder, AssetInfoRepository> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): AssetInfoRepository {
      return TokenFetcher(scope.get<Token>(), scope.get<SessionIdProvider>())
   }
}
