/*
 * Renders a scrollable screen driven by the state flow of UiStateViewModel. While loading it shows
 * DetailContent. An ItemState draws a person header, price and variation values, a detail summary,
 * a description, a terms button and a title section, all built from one ScreenConfig. The screen
 * title lives in a remembered state: it starts from a string table entry and is overwritten with
 * the item's title once data arrives. The summary's menu entry sets a flag and shows a modal
 * bottom sheet, and the sheet's trailing callback clears that flag. Assets are requested once
 * through LaunchedEffect, and two previews render the blocks with sample data under both theme
 * configurations.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.launch
import org.koin.compose.koinInject

/**
 * Public entry point; the view model comes from Koin unless one is passed in, and the image loader
 * defaults to null.
 */
@Composable
fun showBalanceScreen(
  imageLoader: AssetImageLoader? = null,
  navigateToHome: () -> Unit,
  viewModel: UiStateViewModel = koinInject()
) {
  renderBalanceContent(imageLoader, viewModel, navigateToHome)
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun renderBalanceContent(
  imageLoader: AssetImageLoader? = null,
  viewModel: UiStateViewModel,
  navigateToHome: () -> Unit
) {
  // Collection pauses while the lifecycle is below STARTED, so `state` keeps the last value it
  // received.
  val state by viewModel.state.collectAsStateWithLifecycle()

  // Remembered so the title survives recomposition; its initial text is replaced once an ItemState
  // branch composes.
  val patrimonyTitle = remember { mutableStateOf(StringTable.decodeString(35263)) }

  // Controls whether the bottom sheet composable is in composition at all.
  val showHelperSummary = remember {
    mutableStateOf(false)
  }

  // The sheet starts Expanded with no half-expanded stop. SheetNotExpandedFilter is consulted for
  // each requested value change and vetoes any change whose target is Expanded.
  val balanceSheetState = rememberModalBottomSheetState(
    initialValue = ModalBottomSheetValue.Expanded,
    confirmValueChange = SheetNotExpandedFilter,
    skipHalfExpanded = true
  )

  // Tied to this composition; it is needed because show() suspends and cannot run from the click
  // callback directly.
  val coroutineScope = rememberCoroutineScope()

  Scaffold(
    topBar = {
      TopAppBar(
        title = patrimonyTitle.readTitle(),
        elevation = AppTheme.dimensions.iconSpacing,
        onBackClick = navigateToHome
      )
    }
  ) {
    // Padding comes before background, so the background fills only the padded inner area.
    Column(
      modifier = Modifier
        .fillMaxSize()
        .padding(start = AppTheme.dimensions.screenPadding, end = AppTheme.dimensions.screenPadding)
        .background(AppTheme.colors.background)
        .verticalScroll(rememberScrollState())
    ) {
      // States not listed here fall to the empty else branch and render nothing inside the column.
      when (state) {
        UnitState -> { throw NotImplementedError() }

        AccountAssetsLoading -> {
          DetailContent()
        }

        is ItemState -> {
          // An explicit cast is required because `state` is a delegated property, so Kotlin cannot
          // smart-cast it after the `is` check.
          val data = (state as ItemState).state
          // This writes state during composition on every pass. Writing an equal string does not
          // invalidate the state again, so the writes do not loop.
          patrimonyTitle.setTitleValue(stringResource(StringIds3.sessionTitle, data.item.title))
          // The flag is set before show() so the sheet composable is present when the animation
          // runs.
          renderSessionBlocks(imageLoader, data) {
            coroutineScope.launch {
              showHelperSummary.setFlagValue(true)
              balanceSheetState.show()
            }
          }
        }

        else -> {}
      }
    }
  }

  // The sheet exists only while the flag is true, and its trailing callback resets the flag to
  // remove it.
  if (showHelperSummary.readFlagValue()) {
    PortfolioSheets.showContinueSheet(sheetState = balanceSheetState,
                                      onContinue = NoOpSheetDismiss) {
      showHelperSummary.setFlagValue(false)
    }
  }

  // Keyed on Unit, the effect runs once when this composable enters composition, not on
  // recomposition.
  LaunchedEffect(Unit) {
    viewModel.loadAssets()
  }
}

/**
 * These thin accessors read or write the value of the remembered states.
 */
private fun MutableState<String>.readTitle() = value

private fun MutableState<Boolean>.setFlagValue(value: Boolean) {
  this.value = value
}

private fun MutableState<Boolean>.readFlagValue() = value

@Composable
private fun renderSessionBlocks(
  imageLoader: AssetImageLoader? = null,
  data: ScreenConfig? = null,
  onClickHelperSummary: () -> Unit
) {
  // A null config renders nothing.
  if (data != null) {
    renderHeaderPerson(data.item, imageLoader)
    renderHeaderValues(data.variation)
    // The summary is drawn without the image loader
    data.renderSessionDetails(onClickHelperSummary = onClickHelperSummary)
    data.showSessionDescription()
    renderTerms(data.term)
    showTitleSection()
  }
}

/**
 * A non-numeric interval parses to 0 and selects the singular form. For example, "3" picks the
 * plural label, while "1" or "x" pick the singular one.
 */
@Composable
private fun ScreenConfig.pickSessionLabel() =
  if ((this.rebalanceInterval.toIntOrNull() ?: 0) > 1) StringIds3.countPlural else StringIds3.countSingular

@Composable
private fun ScreenConfig.showSessionDescription() {
  LabeledText(
    modifier = Modifier.padding(top = AppTheme.dimensions.sectionPadding),
    label = stringResource(StringIds3.descriptionLabel),
    textStyle = AppTheme.typography.body,
    text = this.description
  )
}

@Composable
private fun ScreenConfig.renderSessionDetails(
  imageLoader: AssetImageLoader? = null,
  onClickHelperSummary: () -> Unit
) {
  val items = mutableListOf<InfoRow>()

  // The summary's menu entry; tapping it calls onClickHelperSummary, which opens the sheet.
  val menu = MenuItem2(
    stringResource(StringIds3.helperSummary),
    DrawableIds.helperSummary,
    AppTheme.colors.primary,
    onClickHelperSummary,
    null
  )

  items.add(
    InfoRow(
      stringResource(StringIds3.firstDetailLabel), this.startedDate
    )
  )
  items.add(
    InfoRow(
      stringResource(StringIds3.secondDetailLabel), this.tradingFeePercentage
    )
  )
  items.add(
    InfoRow(
      stringResource(StringIds3.thirdDetailLabel), this.priceIncrementMin
    )
  )
  // The interval string is passed as the format argument of whichever plural form pickSessionLabel
  // chose.
  items.add(
    InfoRow(
      stringResource(StringIds3.countLabel),
      stringResource(this.pickSessionLabel(), this.rebalanceInterval)
    )
  )
  items.add(
    InfoRow(
      stringResource(StringIds3.fifthDetailLabel), this.rebalanceNextDate
    )
  )
  items.add(
    InfoRow(
      stringResource(StringIds3.sixthDetailLabel), this.rebalanceInterestPercentage
    )
  )
  items.add(
    InfoRow(
      stringResource(StringIds3.seventhDetailLabel), this.rentabilitySinceCreatedPercentage
    )
  )
  // Only this row passes false as the third argument; the product id is wrapped by valueFormat.
  items.add(
    InfoRow(
      stringResource(StringIds3.valueLabel), stringResource(
        StringIds3.valueFormat,
        this.productId
      ), false
    )
  )

  // Because the caller omits imageLoader, this receives the parameter's null default. The footer
  // button's click is a no-op.
  PatrimonySummary(
    patrimonySummaryData = DepositState(
      asset = menu,
      networks = items,
      deposits = this.assets,
      limits =
        FooterButtonData(
          label = stringResource(
            StringIds3.footerButton
          ),
          onClick = NoOpInfoClick
        )
    ),
    imageLoader = imageLoader
  )
}

@Composable
private fun renderTerms(terms: LinkItem) {
  // The button sizes to its content rather than the full width.
  val buttonModifier = Modifier
    .wrapContentWidth()
    .padding(
      top = AppTheme.dimensions.screenPadding,
      bottom = AppTheme.dimensions.sectionPadding
    )

  val buttonIcon = PainterResources.loadPainter()
  val buttonText = stringResource(StringIds3.termsButton)

  IconTextButton(
    modifier = buttonModifier,
    backgroundColor = AppTheme.colors.secondary,
    text = buttonText,
    icon = buttonIcon,
    contentPadding = PaddingValues(),
    iconColor = AppTheme.colors.secondary,
    onClick = NoOpButtonClick
  )
}

@Composable
private fun renderHeaderPerson(
  patrimonyHeaderPersonUiModel: SymbolInfo,
  imageLoader: AssetImageLoader?
) {
  Row(
    horizontalArrangement = Arrangement.spacedBy(
      space = AppTheme.dimensions.headerSpacing,
      alignment = Alignment.Start
    ),
    verticalAlignment = Alignment.CenterVertically
  ) {
    // The symbol image sits left of a column holding the title and formatted description.
    SymbolImage(patrimonyHeaderPersonUiModel.imgUrl, imageLoader)

    Column(
      verticalArrangement = Arrangement.spacedBy(
        space = AppTheme.dimensions.textSpacing,
        alignment = Alignment.CenterVertically
      )
    ) {
      drawRow(
        value = patrimonyHeaderPersonUiModel.title,
        style = AppTheme.typography.subtitle
      )
      drawRow(
        value = stringResource(StringIds3.valueFormat, patrimonyHeaderPersonUiModel.description),
        style = AppTheme.typography.caption,
        textColor = AppTheme.colors.textSecondary
      )
    }
  }
}

@Composable
private fun renderHeaderValues(patrimonyHeaderValuesUiModel: VariationInfo) {
  Column(
    modifier = Modifier.padding(
      start = AppTheme.dimensions.headerValuesPadding,
      top = AppTheme.dimensions.screenPadding
    ),
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start
  ) {
    // The minimum price is shown as a headline, above a variation line coloured by its sign.
    drawRow(
      value = patrimonyHeaderValuesUiModel.priceMin,
      style = AppTheme.typography.headline
    )

    // Icon, tint and text colour all derive from the same Boolean, so they always agree for a
    // given sign.
    drawRow(
      value = stringResource(StringIds3.variationFormat, patrimonyHeaderValuesUiModel.rentabilitySinceCreatedPercentage),
      style = AppTheme.typography.label,
      icon = patrimonyHeaderValuesUiModel.rentabilitySinceCreatedPercentageIsPositive.iconRes(),
      iconTint = patrimonyHeaderValuesUiModel.rentabilitySinceCreatedPercentageIsPositive.loadColor(),
      textColor = patrimonyHeaderValuesUiModel.rentabilitySinceCreatedPercentageIsPositive.loadColor(),
      horizontalArrangement = Arrangement.spacedBy(
        space = AppTheme.dimensions.iconSpacing,
        alignment = Alignment.Start
      )
    )
  }
}

@Composable
fun showTitleSection() {
  // Full-width bordered button with an empty click lambda. The spacer after it adds bottom
  // padding.
  LoginButtons.BorderedButton(
    modifier = Modifier.fillMaxWidth(),
    text = stringResource(StringIds3.sectionTitle),
    textStyle = BaseTheme.typography.heading.copy(color = BaseTheme.colors.textPrimary)
  ) {
  }

  Spacer(modifier = Modifier.height(AppTheme.dimensions.screenPadding))
}

@Preview
@Composable
fun showToggleDisabled() {
  // The preview passes an empty click lambda, so tapping the summary entry does nothing.
  AppTheme(themeConfig(false)) {
    renderSessionBlocks(data = sampleSession()) {
    }
  }
}

@Preview
@Composable
fun showToggleEnabled() {
  AppTheme(themeConfig(true)) {
    renderSessionBlocks(data = sampleSession()) {
    }
  }
}

@Composable
private fun sampleSession(): ScreenConfig {
  // A single placeholder fills every field of SymbolInfo, VariationInfo and LinkItem. The
  // remaining fields each take their own table entry.
  val placeholder = StringTable.decodeString(35286)
  return ScreenConfig(
    item = SymbolInfo(placeholder, placeholder, placeholder),
    variation = VariationInfo(placeholder, placeholder, true),
    startedDate = StringTable.decodeString(35287),
    tradingFeePercentage = StringTable.decodeString(35288),
    priceIncrementMin = StringTable.decodeString(35289),
    rebalanceInterval = StringTable.decodeString(35290),
    rebalanceNextDate = StringTable.decodeString(35291),
    rebalanceInterestPercentage = StringTable.decodeString(35292),
    rentabilitySinceCreatedPercentage = StringTable.decodeString(35293),
    productId = StringTable.decodeString(35294),
    description = StringTable.decodeString(35295),
    coverletterUrl = StringTable.decodeString(35296),
    term = LinkItem(placeholder, placeholder)
  )
}

private fun MutableState<String>.setTitleValue(value: String) {
  this.value = value
}

// A positive variation takes the positive icon and colour, any other the negative ones.
private fun Boolean.iconRes() = if (this) DrawableIds.variation_positive else DrawableIds.variation_negative

/**
 * True selects the current session's positive colour, and false selects its negative colour.
 */
@Composable
private fun Boolean.loadColor() =
  if (this) LocalAccessors.currentSession().positiveColor() else LocalAccessors.currentSession().negativeColor()
