/*
 * Renders the keys list screen in Jetpack Compose. KeysRoute reads the ViewModel's state flow and
 * hands the current value to KeysScaffold. KeysScaffold keeps the top bar fixed and swaps the body
 * by the state's type: skeleton placeholders, a register prompt, the key list or a no-data
 * message. KeysList lays out one KeyItem card per key, and a tap on a card sends three of its
 * strings up through onItemClick to the caller of KeysRoute. A deletion dialog can be layered over
 * any of these bodies, and the previews render the scaffold in several states under light and dark
 * palettes.
 */
package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * KeysRoute: collects the ViewModel state and passes it to [KeysScaffold].
 */

@Composable
fun KeysRoute(
    viewModel: KeysViewModel = koinViewModel(),
    navigateToGoToRegisterKeys: () -> Unit = {},
    showDeletedKeyToast: Boolean,
    onItemClick: (String, String, String) -> Unit,
    onBackClick: () -> Unit
) {
    // collectAsStateWithLifecycle collects the flow only while the lifecycle is at least STARTED.
    // The by delegate makes each new emission recompose this function and pass the new value on to
    // KeysScaffold.
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // The title is resolved from resources here, so KeysScaffold takes a plain string, and the
    // previews pass their own.
    KeysScaffold(
        uiState = uiState,
        title = stringResource(StringRes.nav_keys),
        showDeletedKeyToast = showDeletedKeyToast,
        onBackClick = onBackClick,
        navigateToGoToRegisterKeys = navigateToGoToRegisterKeys,
        onItemClick = onItemClick
    )
}

/**
 * Screen scaffold for the keys list.
 * Renders the content matching the current [Marker].
 */

@Composable
fun KeysScaffold(
    uiState: Marker,
    title: String,
    showDeletedKeyToast: Boolean,
    onBackClick: () -> Unit,
    navigateToGoToRegisterKeys: () -> Unit = {},
    onItemClick: (String, String, String) -> Unit
) {
    // remember has no key, so only the first value of showDeletedKeyToast counts. Later changes to
    // the parameter are ignored, and once the dialog is dismissed it stays hidden until this
    // composable leaves the composition and is composed again.
    var showToast by remember { mutableStateOf(showDeletedKeyToast) }

    TopBarContentBottomSheetScaffold(
        topBar = {
            TopBar(
                title = title,
                onBackClick = onBackClick
            )
        },
        content = {
            when (uiState) {
                is EmptyMarker -> {
                    // EmptyMarker draws skeleton blocks shaped like the header and key cards in
                    // place of real content.
                    PreviewLoadingPlaceholders()
                }

                is KeysLoadFailed -> {
                    // KeysLoadFailed shows the same register prompt as a list with no keys, not an
                    // error message. Its button leads to registration.
                    KeysEmptyContent(
                        navigateToGoToRegisterKeys = { navigateToGoToRegisterKeys() }
                    )
                }

                is ProfileHolder -> KeysList(
                    keysUiModel = uiState.value,
                    navigateToGoToRegisterKeys = navigateToGoToRegisterKeys,
                    onItemClick = onItemClick
                )

                is UnknownState -> {
                    // Unlike KeysLoadFailed, this screen's button calls onBackClick, so it leaves the
                    // screen rather than opening registration.
                    showMessageScreen(
                        imageHeader = Dimens.noDataIcon,
                        title = stringResource(StringRes.m_nodata_Title),
                        body = stringResource(StringRes.m_nodata_Description),
                        primaryButtonText = stringResource(StringRes.m_nodata_Button),
                        primaryButtonAction = { onBackClick() }
                    )
                }
            }
            if (showToast) {
                // The dialog sits after the when block in the same content lambda, so it is
                // composed alongside whichever state body is showing. onDismiss sets showToast to
                // false, which recomposes the scaffold without the dialog.
                showDialog(
                    imageVector = ImageVector.vectorResource(DrawableIds.ic_toast),
                    title = stringResource(StringRes.key_deleted_message),
                    onDismiss =  {
                        showToast = false
                    }
                )
            }
        }
    )
}

/**
 * Shows the header, a scrolling list of key cards and, when allowed, the register button beneath
 * it. Rows follow the order of keysUiModel.keys. An empty list still shows the header, and also
 * the button if canRegisterKey is true.
 */
@Composable
fun KeysList(
    keysUiModel: KeyRegistration,
    navigateToGoToRegisterKeys: () -> Unit = {},
    onItemClick: (String, String, String) -> Unit
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = AppTheme.spacing.screenHorizontal, end = AppTheme.spacing.screenHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The top gap, header and section gap are the same as in KeysEmptyContent, so the header
        // sits in the same place in both states.
        Spacer(Modifier.height(AppTheme.spacing.itemGap))
        Text(
            text = stringResource(StringRes.keys_header),
            style = AppTheme.typography.s18Bold(),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(AppTheme.spacing.sectionGap))
        // weight(1f) makes the list be measured after the unweighted header and button, so it
        // takes only the leftover height. Long lists scroll inside it instead of pushing the
        // button off screen.
        LazyColumn(
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemGap),
            modifier = Modifier.weight(1f)
        ) {
            // No key is given, so rows are identified by position, and removing a key shifts the
            // identity of every row after it.
            items(keysUiModel.keys) { keyItem ->
                KeyItem(
                    keyItemUiModel = keyItem,
                    onItemClick = onItemClick
                )
            }
        }
        // The button and its trailing spacer are shown together only when canRegisterKey is
        // true. Otherwise the list runs to the bottom edge.
        if (keysUiModel.canRegisterKey) {
            AppButton(
                text = stringResource(StringRes.register_key_button),
                size = ButtonSize.MEDIUM,
                type = ButtonType.PRIMARY,
                style = DefaultButtonStyle,
                onClick = { navigateToGoToRegisterKeys() },
                modifier = Modifier.padding(top = AppTheme.spacing.itemGap)
            )
            Spacer(Modifier.height(AppTheme.spacing.itemGap))
        }
    }
}

/**
 * Draws one fixed-height 88dp card for a key. Only start, end, style and caption are drawn. Title
 * and subtitle are not shown and travel only through the click callback, in the order title,
 * caption, subtitle.
 */
@Composable
fun KeyItem(
    keyItemUiModel: TextSpanConfig,
    onItemClick: (String, String, String) -> Unit
) {
    // Modifiers apply from the outside in. Background and border cover the whole card, padding
    // then insets the content, and clickable comes after padding, so it wraps only the inset area.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(88.dp)
            .background(AppTheme.colors.cardBackground)
            .border(
                AppTheme.dimens.cardStroke(),
                AppTheme.colors.borderVariant,
                RoundedCornerShape(AppTheme.dimens.cardRadius())
            )
            .padding(AppTheme.spacing.cardPadding)
            .clickable(
                onClick = {
                    onItemClick(keyItemUiModel.title, keyItemUiModel.caption, keyItemUiModel.subtitle)
                }
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.cardPadding, Alignment.CenterVertically),
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.smallGap, Alignment.Start),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // start is passed to stringResource, so it holds a string resource id rather
                    // than display text. end below is handled the same way, while caption is shown
                    // as it is.
                    Text(
                        text = stringResource(keyItemUiModel.start),
                        style = AppTheme.typography.s16Bold(),
                        color = AppTheme.colors.textPrimary
                    )
                }
                Row(
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.rowGap, Alignment.End),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The status style decides the label's colour, and end supplies its text.
                    KeyItemLabel.draw(
                        label = stringResource(keyItemUiModel.end),
                        colorProvider = keyItemUiModel.style
                    )
                    Spacer(Modifier.width(AppTheme.spacing.iconGap))
                    // ColorFilter.tint replaces the drawable's own colours with the theme's
                    // textAlt colour.
                    Image(
                        painter = painterResource(id = DrawableIds.ic_key_item),
                        contentDescription = stringResource(StringRes.key_item_icon_description),
                        contentScale = ContentScale.FillBounds,
                        colorFilter = ColorFilter.tint(AppTheme.colors.textAlt)
                    )
                }
            }
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.spacing.rowGap, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // caption is also the second argument of onItemClick, so the text shown here is
                // the same value the click hands on.
                Text(
                    text = keyItemUiModel.caption,
                    style = AppTheme.typography.s12Semibold(),
                    color = AppTheme.colors.textPrimary
                )
            }
        }
    }
}

/* ---------- Placeholder screens ---------- */

@Composable
fun PreviewLoadingPlaceholders() {
    // Two bars of sectionGap height stand at the top. Five bars follow at the 88dp card height,
    // spaced by itemGap, matching the KeyItem rows that KeysList lays out.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = AppTheme.spacing.screenHorizontal, end = AppTheme.spacing.screenHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Skeleton(Modifier.fillMaxWidth().height(AppTheme.spacing.sectionGap), true, RoundedCornerTheme)
        Spacer(Modifier.height(AppTheme.spacing.smallGap))

            Skeleton(Modifier.fillMaxWidth().height(AppTheme.spacing.sectionGap), true, RoundedCornerTheme)
        Spacer(Modifier.height(AppTheme.spacing.sectionGap))
        Skeleton(Modifier.fillMaxWidth().height(88.dp), true, RoundedCornerTheme)
        Spacer(Modifier.height(AppTheme.spacing.itemGap))
        Skeleton(Modifier.fillMaxWidth().height(88.dp), true, RoundedCornerTheme)
        Spacer(Modifier.height(AppTheme.spacing.itemGap))
        Skeleton(Modifier.fillMaxWidth().height(88.dp), true, RoundedCornerTheme)
        Spacer(Modifier.height(AppTheme.spacing.itemGap))
        Skeleton(Modifier.fillMaxWidth().height(88.dp), true, RoundedCornerTheme)
        Spacer(Modifier.height(AppTheme.spacing.itemGap))
        Skeleton(Modifier.fillMaxWidth().height(88.dp), true, RoundedCornerTheme)
    }
}

/**
 * Shows the header, two lines of guidance text and a register button. It takes no model, so the
 * button is shown every time, unlike the canRegisterKey check in KeysList.
 */
@Composable
fun KeysEmptyContent(
    navigateToGoToRegisterKeys: () -> Unit = {}
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(start = AppTheme.spacing.screenHorizontal, end = AppTheme.spacing.screenHorizontal),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(Modifier.height(AppTheme.spacing.itemGap))
        Text(
            text = stringResource(StringRes.keys_header),
            style = AppTheme.typography.s18Bold(),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(AppTheme.spacing.sectionGap))
        Text(
            text = stringResource(StringRes.keys_empty_description),
            style = AppTheme.typography.s14Medium(),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(Modifier.height(AppTheme.spacing.itemGap))
        Text(
            text = stringResource(StringRes.keys_empty_subtitle),
            style = AppTheme.typography.s18Bold(),
            color = AppTheme.colors.textPrimary,
            modifier = Modifier.fillMaxWidth()
        )
        // The weighted spacer takes all height left after the texts, which pushes the button to
        // the bottom with one itemGap below it.
        Spacer(Modifier.weight(1f))
        AppButton(
            text = stringResource(StringRes.register_key_button),
            size = ButtonSize.MEDIUM,
            type = ButtonType.PRIMARY,
            style = DefaultButtonStyle,
            onClick = { navigateToGoToRegisterKeys() }
        )
        Spacer(Modifier.height(AppTheme.spacing.itemGap))
    }
}

/* ---------- Previews ---------- */

@Preview(showSystemUi = true)
@Composable
fun PreviewStateOne() {
    // Uses the light palette with EmptyMarker, so this preview shows the skeleton placeholders.
    // showDeletedKeyToast is false in all four previews, so the deletion dialog appears in none of
    // them.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = false)) {
        KeysScaffold(
            uiState = EmptyMarker,
            title = stringResource(StringRes.nav_keys),
            showDeletedKeyToast = false,
            onBackClick = {},
            navigateToGoToRegisterKeys = {},
            onItemClick = {_,_,_->}
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun PreviewStateTwo() {
    // Uses the light palette with KeysLoadFailed, rendering the register prompt from
    // KeysEmptyContent.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = false)) {
        KeysScaffold(
            uiState = KeysLoadFailed,
            title = stringResource(StringRes.nav_keys),
            showDeletedKeyToast = false,
            onBackClick = {},
            navigateToGoToRegisterKeys = {},
            onItemClick = {_,_,_->}
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun PreviewStateThree() {
    // Uses the light palette with UnknownState, rendering the no-data message whose button calls
    // the empty onBackClick.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = false)) {
        KeysScaffold(
            uiState = UnknownState,
            title = stringResource(StringRes.nav_keys),
            showDeletedKeyToast = false,
            onBackClick = {},
            navigateToGoToRegisterKeys = {},
            onItemClick = {_,_,_->}
        )
    }
}

@Preview(showSystemUi = true)
@Composable
fun PreviewStateFour() {
    // Same state as PreviewStateOne but with the dark palette, so the skeletons render with dark
    // colours.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = true)) {
        KeysScaffold(
            uiState = EmptyMarker,
            title = stringResource(StringRes.nav_keys),
            showDeletedKeyToast = false,
            onBackClick = {},
            navigateToGoToRegisterKeys = {},
            onItemClick = {_,_,_->}
        )
    }
}
