/*
 * Defines a reusable composable body for the cash-out screen: a full-width, start-aligned column
 * whose vertical gap comes from the current locale info's spacing.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.stringResource

object CashOutComposables {
  val content: @androidx.compose.runtime.Composable (() -> Unit) =
    {
      Column(
        modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
        verticalArrangement =
          Arrangement.spacedBy(LocalAccessors.currentLocaleInfo().spacing()),
        horizontalAlignment = Alignment.Start,
      ) {
        // The title, main text and subtitle come from three string resources, so they follow the
        // app's current language.
        TitledSubtitleRow(
          modifier = androidx.compose.ui.Modifier.fillMaxWidth(),
          antTitle = stringResource(AppStrings2.titleText),
          title = stringResource(AppStrings2.thirdText),
          subTitle = stringResource(AppStrings2.infoText),
        )
        ActionRow()
      }
    }
}
