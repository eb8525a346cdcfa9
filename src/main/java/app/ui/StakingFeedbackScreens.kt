/*
 * Shows a staking result screen whose title, description, image and tracking label are picked by
 * matching stakingFeedback against StringTable entries. It logs one view event on entering
 * composition, then lays out a header and a feedback body inside a centered Column. The header
 * action and the body button each log a click event built from trackSuccess and assetSymbol, then
 * navigate to the staking home route.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import br.com.evlavan.model.analytics.Action
import br.com.evlavan.model.analytics.Category
import br.com.evlavan.staking.navigation.Screen

object StakingFeedbackScreens {

    @Composable
    fun showStakingFeedback(
        navController: NavController,
        stakingFeedback: String,
        analytics: AnalyticsFacade?,
        assetSymbol: String,
    ) {
        val textPrimary: String
        val textDescription: String
        val imageFeedback: @Composable () -> Unit
        val trackSuccess: String

        // The four vals have no initializers, so every branch must assign all of them or the code
        // does not compile.
        when (stakingFeedback) {
            // stakingFeedback is compared by string equality with decoded table entries, so any
            // value matching neither entry falls through to the else branch.
            StringTable.decodeString(32007) -> {
                textPrimary = stringResource(Strings.firstFeedbackTitle)
                textDescription = stringResource(Strings.firstFeedbackDescription)
                imageFeedback = ComposableLambdas3.lambdaOne
                trackSuccess = StringTable.decodeString(32008)
            }

            StringTable.decodeString(32009) -> {
                textPrimary = stringResource(Strings.secondFeedbackTitle)
                textDescription = stringResource(Strings.secondFeedbackDescription)
                imageFeedback = ComposableLambdas3.lambdaTwo
                trackSuccess = StringTable.decodeString(32010)
            }

            else -> {
                textPrimary = stringResource(Strings.defaultFeedbackTitle)
                textDescription = stringResource(Strings.defaultFeedbackDescription)
                imageFeedback = ComposableLambdas3.lambdaThree
                // The default branch reuses the tracking entry of the second branch, so for one
                // assetSymbol their event labels are identical and only the texts and image
                // differ.
                trackSuccess = StringTable.decodeString(32010)
            }
        }

        // Sent once when the screen enters composition. Its label is a prefix, trackSuccess, a
        // separator, then assetSymbol.
        LaunchedEffect(Unit) {
            // With a null analytics no event is sent, while rendering and navigation are
            // unaffected.
            analytics?.trackEvent(
                Action.SCREEN_VIEW, Category.PLATFORM_STAKING,
                StringTable.decodeString(32011) + trackSuccess + StringTable.decodeString(32012) + assetSymbol,
            )
        }

        Column(
            modifier = Modifier.fillMaxWidth()
                .background(AppTheme.currentColors().backgroundColor())
                .padding(horizontal = AppTheme.currentSpacing().horizontalPadding(), vertical = 0.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {

            // The header click label is built from other table entries than the view event and the
            // body button, so each of the three events can be told apart for the same trackSuccess
            // and assetSymbol.
            HeaderWithModel(
                modifier = Modifier.wrapContentHeight()
                    .fillMaxWidth(),
                headerModel = HeaderText(StringTable.decodeString(32017)),
                onActionButton = {
                    analytics?.trackEvent(
                        Action.CLICK, Category.PLATFORM_STAKING,
                        StringTable.decodeString(15417) + trackSuccess + StringTable.decodeString(
                            15418
                        ) + assetSymbol
                    )
                    navController.navigate(Screen.StakingHomeScreen.route)
                }
            )

            // The button callback repeats the header's navigation to the staking home route but
            // logs with its own label entries.
            layoutFeedback(
                textPrimary = textPrimary,
                textDescription = textDescription,
                imageFeedback = imageFeedback,
                btnAction = {
                    analytics?.trackEvent(
                        action = Action.CLICK,
                        category = Category.PLATFORM_STAKING,
                        label = StringTable.decodeString(15393) + trackSuccess + StringTable.decodeString(
                            15394
                        ) + assetSymbol
                    )
                    navController.navigate(Screen.StakingHomeScreen.route)
                }
            )
        }

    }

    /**
     * Emits its children straight into the caller's Column, so they stack vertically and are
     * centered horizontally by that Column rather than by a layout of their own.
     */
    @Composable
    private fun layoutFeedback(
        textPrimary: String,
        textDescription: String,
        imageFeedback: @Composable () -> Unit,
        btnAction: () -> Unit,
    ) {
        // Every gap uses the theme's itemSpacing, so changing that one value rescales all vertical
        // gaps on the screen.
        Spacer(Modifier.height(AppTheme.currentSpacing().itemSpacing()))
        imageFeedback()
        Spacer(Modifier.height(AppTheme.currentSpacing().itemSpacing()))
        Text(
            text = textPrimary,
            color = AppTheme.currentColors().primaryTextColor(),
            style = AppTheme.typography().titleStyle()
        )
        Spacer(Modifier.height(AppTheme.currentSpacing().itemSpacing()))
        Text(
            text = textDescription,
            color = AppTheme.currentColors().secondaryTextColor(),
            textAlign = TextAlign.Center,
            style = AppTheme.typography().bodyStyle()
        )
        // Two spacers in a row give a double itemSpacing gap between the description and the
        // button.
        Spacer(Modifier.height(AppTheme.currentSpacing().itemSpacing()))
        Spacer(Modifier.height(AppTheme.currentSpacing().itemSpacing()))
        // The Row centers its content, but the button fills the full width, so it spans the whole
        // row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            BorderedButton(
                modifier = Modifier.fillMaxWidth(),
                text = stringResource(Strings.feedbackButtonLabel),
                action = btnAction
            )
        }
    }

}
