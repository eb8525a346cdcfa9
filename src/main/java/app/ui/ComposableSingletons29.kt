/*
 * Holds three fixed composable lambdas. One shows nine title and description pairs from string
 * resources, styled with colors and spacing from LocalAccessors. The other two each show the
 * PortfolioSheets continue sheet already expanded, with empty callbacks.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import app.ui.resources.StringTable

object ComposableSingletons29 {
  /**
   * Each text is resolved through stringResource during composition, so it follows the current
   * configuration. Text colors come from currentColors, while item spacing and content padding
   * come from currentUser.
   */
  val listLambda: @Composable () -> Unit = @Composable {
      TitleDescriptionList.show(
  listOf(
          TitleDescription(stringResource(StringTable.string8),
              stringResource(StringTable.string17)),
          TitleDescription(stringResource(StringTable.string16),
              stringResource(StringTable.string28)),
          TitleDescription(stringResource(StringTable.string19),
              stringResource(StringTable.string12)),
          TitleDescription(stringResource(StringTable.string2),
              stringResource(StringTable.string40)),
          TitleDescription(stringResource(StringTable.string9),
              stringResource(StringTable.string20)),
          TitleDescription(stringResource(StringTable.string13),
              stringResource(StringTable.string29)),
          TitleDescription(stringResource(StringTable.string4),
              stringResource(StringTable.string39)),
          TitleDescription(stringResource(StringTable.string7),
              stringResource(StringTable.string32)),
          TitleDescription(stringResource(StringTable.string15),
              stringResource(StringTable.string27))
      ),
  LocalAccessors.currentColors.titleText, LocalAccessors.currentColors.descriptionText,
              LocalAccessors.currentUser.itemSpacing,
              contentPadding = LocalAccessors.currentUser.contentPadding)

  }
    /**
     * A fresh ModalBottomSheetState starting in Expanded opens the sheet at once. The empty
     * onContinue and trailing lambdas make its actions do nothing.
     */
    val bottomSheetLambda: @Composable () -> Unit = @Composable {
  PortfolioSheets.showContinueSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
      onContinue = { }) {}

  }
    /**
     * This has the same body as bottomSheetLambda, so both lambdas render identical sheets.
     */
    val expandedSheetLambda: @Composable () -> Unit = @Composable {
      PortfolioSheets.showContinueSheet(sheetState = ModalBottomSheetState(ModalBottomSheetValue.Expanded),
          onContinue = { }) {}

  }
}
