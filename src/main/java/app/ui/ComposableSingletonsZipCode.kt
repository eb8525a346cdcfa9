/*
 * Holds a composable lambda that shows, in a top-aligned column, a footer button followed by a
 * list of two summary progress items. The button's text comes from a string resource, its painter
 * from PainterProvider and its background from the current session. Its click does nothing.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

object ComposableSingletonsZipCode {
    val zipCodeLambda: @Composable () -> Unit = {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            FooterButton(
                footerButtonData = FooterButtonData(
                    buttonText = stringResource(StringIds3.footerButtonText),
                    imagePainter = PainterProvider.loadPainter(),
                    backgroundColor = LocalSession.currentSession.backgroundColor(),
                    onClickAction = {}
                )
            )
            // Both items share the same icon and a progress value of 50.0f. They differ only in
            // their label strings.
            PatrimonySummaryItems(
                list = listOf(
                    PatrimonySummaryProgressItem(
                        label = StringPool.get(38846),
                        icon = DrawableIds.summaryItemIcon,
                        progress = 50.0f
                    ),
                    PatrimonySummaryProgressItem(
                        label = StringPool.get(38847),
                        icon = DrawableIds.summaryItemIcon,
                        progress = 50.0f
                    )
                )
            )
        }
    }
}
