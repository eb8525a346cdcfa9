package app.ui

import androidx.navigation.NavHostController
import kotlinx.coroutines.flow.FlowCollector

class NavigationEventCollector<T>(
    private val navController: NavHostController?
) : FlowCollector<CardState> {

    override suspend fun emit(value: CardState) {
        handleEvent(value)
    }

    /**
     * Only CardSelected and EmptyState60 navigate; other states are ignored, and a null controller
     * makes every event a no-op.
     */
    suspend fun handleEvent(event: CardState) {
        when (event) {
            is CardSelected -> navController?.navigate("${acQ.a(21415)}${event.cardId}") {
                // Entries above this destination are popped before the card route is pushed.
                popUpTo(acQ.a(43615))
            }
            is EmptyState60 -> navController?.navigate(acQ.a(21416))
            else -> {}
        }
    }

}
