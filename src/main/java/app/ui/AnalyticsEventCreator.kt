/*
 * Builds an AnalyticsEvent for Koin by resolving an Event and a SessionIdProvider from the
 * requesting scope on each call.
 */
package app.ui

import br.com.calretec.heartbeat.Event
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object AnalyticsEventCreator : Function2<Scope, ParametersHolder, AnalyticsEvent> {
   override fun invoke(scope: Scope, parameters: ParametersHolder): AnalyticsEvent {
      return AnalyticsEvent(scope.get<Event>(), scope.get<SessionIdProvider>())
   }
}
