/*
 * Collects a flow of card verification events and passes each one, together with the held text
 * state and context, to VerificationComposables.handleEvent. When verification completes, it
 * navigates to a route read from StringTable and pops the back stack up to a second route. A null
 * controller skips navigation.
 */
package app.ui

import android.content.Context
import androidx.compose.runtime.MutableState
import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

class NavEventCollector2<T>(
    private val state: MutableState<String?>,
    private val context: Context,
    private val navController: NavHostController?
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Every emitted value must be a CardVerificationEvent; any other type throws ClassCastException
        // here.
        handleEvent(value as CardVerificationEvent)
    }

    suspend fun handleEvent(event: CardVerificationEvent) {
        VerificationComposables.handleEvent(
            event = event,
            state = state,
            context = context,
            onVerificationComplete = {
                navController?.navigate(StringTable.decodeString(27748)) {
                    // With inclusive set, the popUpTo destination itself is also removed, so Back
                    // cannot return to it.
                    popUpTo(StringTable.decodeString(21327)) {
                        inclusive = true
                    }
                }
            }
        )
    }
}
