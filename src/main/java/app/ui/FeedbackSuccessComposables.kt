/*
 * Holds a ready-made composable lambda that shows the feedback success screen. Its parameters are
 * one StringPool string, the title, message and button string resources, and an empty action.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import br.com.evlavan.automatedportfolio.presentation.feedbackscreen.success.FeedbackSuccessParams

object FeedbackSuccessComposables {

    val feedbackSuccessContent: @Composable () -> Unit = {
        feedbackSuccess(
            FeedbackSuccessParams(
                StringPool.decodeBytes(52305),
                stringResource(StringIds.feedbackSuccessTitle),
                stringResource(StringIds.feedbackSuccessMessage),
                stringResource(StringIds.feedbackSuccessButton),
                {}
            )
        )
    }
}
