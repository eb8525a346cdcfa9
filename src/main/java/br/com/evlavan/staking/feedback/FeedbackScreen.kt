package br.com.evlavan.staking.feedback

import androidx.compose.runtime.Composable
import app.ui.ClickableItem

/** The button of a staking feedback screen: its text and where it leads. */
class FeedbackAction(val buttonText: String, val navigate: () -> Unit)

/** What a staking feedback screen shows: texts, icon, back action and button. */
class FeedbackState(
    val textPrimary: String,
    val textDescription: String,
    val backNavigation: () -> Unit,
    val icon: @Composable () -> Unit,
    val action: FeedbackAction
)

/** Result screen of the staking graph: the app's feedback screen with this state's texts, icon, button and back. */
@Composable
fun FeedbackScreen(stateLayout: FeedbackState) {
    app.ui.FeedbackScreen(
        app.ui.FeedbackState(
            title = stateLayout.textPrimary,
            subtitle = stateLayout.textDescription,
            icon = ClickableItem(stateLayout.action.buttonText, stateLayout.action.navigate),
            content = stateLayout.icon,
            onClick = stateLayout.backNavigation
        )
    )
}
