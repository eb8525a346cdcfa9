/*
 * Suspending callable that collects the view-event flow with a NavEventCollector built from the
 * button timer state, the context and the navigation controller; invoke suspends until the flow
 * completes, throws or is cancelled.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.Flow

class ViewEventCollector internal constructor(
    private val viewEvent: Flow<UtilityBase>,
    private val buttonTimerState: MutableState<String>,
    private val context: Context,
    private val navController: NavHostController
) {

    public suspend operator fun invoke() = viewEvent.collect(
        collector = NavEventCollector(
            buttonTimerState = buttonTimerState,
            context = context,
            navController = navController
        )
    )
}
