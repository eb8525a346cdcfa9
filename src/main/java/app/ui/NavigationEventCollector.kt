package app.ui

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector<T>(
    private val navController: NavHostController?
) : FlowCollector<CardRequestEvent> {

    override suspend fun emit(value: CardRequestEvent) {
        handleEvent(value)
    }

    /**
     * Only CardSelected and CardRequestFailed navigate; other states are ignored, and a null controller
     * makes every event a no-op.
     */
    suspend fun handleEvent(event: CardRequestEvent) {
        when (event) {
            is CardSelected -> navController?.navigate("${HiddenStrings.decodeString(21415)}${event.cardId}") {
                // Entries above this destination are popped before the card route is pushed.
                popUpTo(HiddenStrings.decodeString(43615))
            }
            is CardRequestFailed -> navController?.navigate(HiddenStrings.decodeString(21416))
            else -> {}
        }
    }

}
