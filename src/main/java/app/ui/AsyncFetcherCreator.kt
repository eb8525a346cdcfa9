/*
 * Answers requests for AsyncFetcher with a TokenVerifier built from the scope's Token and
 * SyncRepository; nothing from the parameters is used.
 */
package app.ui

import br.com.calretec.heartbeat.token.Token
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AsyncFetcherCreator : Function2<Scope, ParametersHolder, AsyncFetcher> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): AsyncFetcher {
      return TokenVerifier(scope.get<Token>(), scope.get<SyncRepository>())
   }
}
