package app.ui

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector<T>(
    private val navController: NavHostController?
) : FlowCollector<Constants5> {

    override suspend fun emit(value: Constants5) {
        handleEvent(value)
    }

    /**
     * Only CardSelected and CardRequestFailed navigate; other states are ignored, and a null controller
     * makes every event a no-op.
     */
    suspend fun handleEvent(event: Constants5) {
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
