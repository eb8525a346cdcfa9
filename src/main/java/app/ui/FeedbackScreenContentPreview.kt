/*
 * Renders the staking FeedbackScreen with the error title and description strings, a themed icon
 * and an OK button. Back navigation and the button's click are empty lambdas, so nothing happens
 * on either.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.evlavan.staking.feedback.FeedbackAction
import br.com.evlavan.staking.feedback.FeedbackScreen
import br.com.evlavan.staking.feedback.FeedbackState

/** The staking feedback screen with its own texts and icon and no actions. */
@Composable
fun FeedbackScreenContentPreview() {
    FeedbackScreen(
        stateLayout = FeedbackState(
            textPrimary = stringResource(R.string.feedback_error_title),
            textDescription = stringResource(R.string.feedback_error_description),
            backNavigation = {},
            icon = { ThemedIcon() },
            action = FeedbackAction(stringResource(R.string.ok)) {}
        )
    )
}
