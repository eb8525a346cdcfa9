package app.ui

import androidx.navigation.NavController
import kotlinx.coroutines.flow.Flow

class ViewEventCollector(
  private val viewEvent: Flow<out Defaults19>,
  private val navController: NavController
) {
  suspend fun collect() : Unit {
    // Each emitted event is handed to a collector bound to navController.
    viewEvent.collect(NavControllerCollector(navController))
  }
}
