/*
 * Holds ready-made composable lambdas for onboarding pieces: an icon, a title, body text and a
 * verification screen. Each lambda is created once with the object. It reads sizes, colors and
 * text styles from AppTheme and strings from resources at composition time. Callers can pass them
 * wherever a @Composable () -> Unit slot is expected.
 */
package app.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

object OnboardingComposables {

    /**
     * Draws the user key icon, then a horizontal gap of iconSpacing, so anything placed after it
     * in a row sits apart from it.
     */
    val iconLambda: @Composable () -> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.ic_user_key),
            contentDescription = stringResource(id = R.string.unit),
            modifier = Modifier.size(AppTheme.dimensions.iconSize),
            tint = AppTheme.colors.iconTint
        )
        Spacer(modifier = Modifier.width(AppTheme.dimensions.iconSpacing))
    }

    /**
     * Draws the title text between a top spacer and a bottom spacer, both sized from AppTheme
     * dimensions.
     */
    val headerLambda: @Composable () -> Unit = {
        Spacer(modifier = Modifier.height(AppTheme.dimensions.headerTopSpacing))
        Text(
            text = stringResource(id = CoreStrings.addDimensionstoValue),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.titleStyle
        )
        Spacer(modifier = Modifier.height(AppTheme.dimensions.headerBottomSpacing))
    }

    val bodyLambda: @Composable () -> Unit = {
        Text(
            text = stringResource(id = CoreStrings.nameKeys),
            color = AppTheme.colors.textColor,
            style = AppTheme.typography.bodyStyle
        )
    }

    /**
     * Shows VerifyScreen in the AUTHY_ENABLED state with a no-op callback, so a request to go to
     * the deactivate device screen does nothing here.
     */
    val authyEnabledLambda: @Composable () -> Unit = {
        VerifyScreen(
            verify2faState = AuthyMode.AUTHY_ENABLED,
            goToHowToDeactivateDeviceScreen = {}
        )
    }

    /**
     * Makes the same call as authyEnabledLambda; only the property name differs.
     */
    val authyEnabledDialogLambda: @Composable () -> Unit = {
        VerifyScreen(
            verify2faState = AuthyMode.AUTHY_ENABLED,
            goToHowToDeactivateDeviceScreen = {}
        )
    }
}
