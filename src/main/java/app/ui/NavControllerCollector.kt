/*
 * Flow collector that hands each CardNavEvent it receives to handleCardEvent, together with the
 * NavController given at construction.
 */
package app.ui

import androidx.navigation.NavController
import kotlinx.coroutines.flow.FlowCollector

class NavControllerCollector(
    private val navController: NavController,
) : FlowCollector<CardNavEvent> {

    override suspend fun emit(value: CardNavEvent) {
        navigateTo(event = value)
    }

    private fun navigateTo(event: CardNavEvent) =
        handleCardEvent(event = event, navController = navController)
}
