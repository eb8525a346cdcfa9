/*
 * Builds a SessionIdProvider from the scope's SyncRepository; the AnalyticsEvent,
 * AssetInfoRepository and SyncTask creators each resolve one through this.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SessionIdProviderCreator : Function2<Scope, ParametersHolder, SessionIdProvider> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): SessionIdProvider {
      return SessionIdProvider(scope.get<SyncRepository>())
   }
}
