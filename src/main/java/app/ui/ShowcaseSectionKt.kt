package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * A composable function that displays a showcase section with a title, subtitle,
 * an optional filter option, and a composable content area.
 *
 * @param modifier The [Modifier] to be applied to the layout.
 * @param showcaseShowAllAssets Callback to be invoked when "show all assets" is clicked.
 * @param showFilterBottomSheet Callback to be invoked when the filter is clicked; the filter row is hidden when null.
 * @param antTitle Text shown above the main title of the section.
 * @param title Main title of the section.
 * @param subTitle Subtitle of the section.
 * @param showcasesFilterSelected The currently selected filter option.
 * @param showcase A composable lambda to display the showcase content.
 */
@Composable
fun ShowcaseSection(
    modifier: Modifier = Modifier,
    showcaseShowAllAssets: (() -> Unit)? = null,
    showFilterBottomSheet: (() -> Unit)? = null,
    antTitle: String = HiddenStrings.decodeString(33478),
    title: String = HiddenStrings.decodeString(33478),
    subTitle: String = HiddenStrings.decodeString(33478),
    showcasesFilterSelected: TitleOption = TitleOption.empty,
    showcase: @Composable () -> Unit = {}
) {
    // Wrapping the callback in remember keyed on it keeps the same lambda instance across
    // recompositions until the caller passes a different callback. Null is passed on when no
    // callback is given.
    val seeAllClicked = if (showcaseShowAllAssets != null) {
        remember(showcaseShowAllAssets) { { showcaseShowAllAssets() } }
    } else {
        null
    }
    Column(
        verticalArrangement = Arrangement.spacedBy(LocalAccessors.currentLocaleInfo.sectionSpacing),
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        TitledSubtitleRow(
            modifier = Modifier.fillMaxWidth(),
            antTitle = antTitle,
            title = title,
            subTitle = subTitle,
            showAssetsClick = seeAllClicked
        )
        // The filter row appears only when a filter callback is supplied. Its label comes from the
        // currently selected option.
        showFilterBottomSheet?.let {
            ActionRow(
                filterText = showcasesFilterSelected.resolveText(),
                openBottomSheet = it
            )
        }
        // The showcase content is always placed last, below the title row and the optional filter
        // row.
        showcase()
    }
}

@Preview
@Composable
fun ShowcaseSectionPreview() {
    AppTheme(paletteFor(false)) {
        // Uses all defaults, so the preview shows neither a filter row nor a "show all" handler.
        ShowcaseSection()
    }
}
