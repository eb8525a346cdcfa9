/*
 * Builds a SeenFlagWriter from an AnalyticsEvent and a SyncTask, each made fresh by its own
 * factory in AppModule2.
 */
package app.ui

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object SeenFlagWriterCreator : Function2<Scope, ParametersHolder, SeenFlagWriter> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): SeenFlagWriter {
      return SeenFlagWriter(scope.get<AnalyticsEvent>(), scope.get<SyncTask>())
   }
}
