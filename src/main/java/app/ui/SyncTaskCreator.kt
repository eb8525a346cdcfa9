/*
 * Builds a SyncTask from a SessionIdProvider, a SyncRepository and a String, all looked up in the
 * scope by type alone.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SyncTaskCreator : Function2<Scope, ParametersHolder, SyncTask> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): SyncTask {
      return SyncTask(scope.get<SessionIdProvider>(), scope.get<SyncRepository>(), scope.get<String>())
   }
}
