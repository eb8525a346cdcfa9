/*
 * Builds a MediaCache backed by the scope's SyncRepository; as a factory, it gives each injection
 * its own cache object.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object MediaCacheCreator : Function2<Scope, ParametersHolder, MediaCache> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): MediaCache {
      return MediaCache(scope.get<SyncRepository>())
   }
}
