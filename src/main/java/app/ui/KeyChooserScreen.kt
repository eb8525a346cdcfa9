/*
 * Shows a screen for choosing a key. The first overload collects the view model's state and passes
 * each value to the second, stateless overload. That overload wraps its content in a scaffold with
 * a titled top bar and a close action, then picks the body by the state's type. A KeyList goes to
 * ChooseKeyList, which shows a title, a description and a lazy list of option rows. Tapping a row
 * passes that item's config id to navigationClick.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point: the view model defaults to one resolved through Koin. onBackAction is not
 * passed on, so the stateless overload's empty default applies.
 */
@Composable
fun KeyChooserScreen(
    viewModel: AssetsViewModel = koinViewModel(),
    navigationClick: (String) -> Unit = {},
    onCloseClick: () -> Unit
) {
    // Collection runs only while the lifecycle is at least started, and each new state recomposes
    // this function through the delegated uiState.
    val uiState by viewModel.getState().collectAsStateWithLifecycle()

    // Hands off to the stateless overload, which takes a AssetsUiState directly and never touches the
    // view model.
    KeyChooserScreen(
        viewState = uiState,
        navigationClick = navigationClick,
        onCloseClick = onCloseClick
    )
}

/**
 * onBackAction comes first but has a default, so callers pass viewState and the other arguments by
 * name.
 */
@Composable
fun KeyChooserScreen(
    onBackAction: () -> Unit = {},
    viewState: AssetsUiState,
    navigationClick: (String) -> Unit = {},
    onCloseClick: () -> Unit
) {
    TopBarScaffold(
        topBar = {
            TopBar(
                title = stringResource(R.string.choose_key_toolbar_title),
                onCloseClick = { onCloseClick() }
            )
        }
    ) {
        // Branches match on the state's type, so viewState is smart-cast inside each branch; a
        // state of any other type leaves the scaffold body empty.
        when (viewState) {
            is ZeroPlaceholder -> {
                // The status gets the fixed StringSet rather than data from viewState, and the
                // lambda reads onBackAction only when it is invoked.
                showStatus(StringSet, { onBackAction() })
            }
            is InitialAssetsState -> {
                LoadingScreens.fullScreenBackground()
            }
            is KeyList -> {
                ChooseKeyList(viewState.keys, navigationClick)
            }
            else -> {
                // Empty
            }
        }
    }

}


@Composable
fun ChooseKeyList(chooseKeyItems: List<ConfigHolder2>, navigationClick: (String) -> Unit = {}) {
    // Padding is applied only at the start and end; vertical gaps come from the spacers below.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(
                start = AppThemeValues.currentUser.screenPadding(),
                end = AppThemeValues.currentUser.screenPadding()
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Spacer(modifier = Modifier.height(AppThemeValues.currentUser.contentSpacing()))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.choose_key_title),
            color = AppThemeValues.currentSession.textColor(),
            style = AppThemeValues.currentColors.titleStyle(),
        )
        Spacer(modifier = Modifier.height(AppThemeValues.currentUser.titleSpacing()))
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(id = R.string.choose_key_description),
            color = AppThemeValues.currentSession.textColor(),
            style = AppThemeValues.currentColors.bodyStyle(),
        )
        Spacer(modifier = Modifier.height(AppThemeValues.currentUser.listTopSpacing()))
        // spacedBy puts contentSpacing only between rows, not before the first or after the last.
        // An empty keys list still shows both texts above an empty list.
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.spacedBy(AppThemeValues.currentUser.contentSpacing())
        ) {
            // Rows are keyed by position. A tap sends that row's config id, so a config with id
            // "a" calls navigationClick("a").
            items(chooseKeyItems) { keyItem ->
                OptionItem(
                    onClick = {
                        navigationClick(keyItem.config.id)
                    },
                    labelText = keyItem.config.composeLabel(),
                    labelIcon = {
                        Icon(
                            painter = keyItem.config.composeIcon(),
                            contentDescription = null,
                            tint = AppThemeValues.currentSession.iconTint()
                        )
                    },
                    itemOption = PreviewContents.iconContent
                )
            }
        }
    }
}

/**
 * This preview draws PreviewContents.listContent inside the theme rather than calling
 * KeyChooserScreen.
 */
@Preview(showBackground = true)
@Composable
fun KeyChooserScreenPreview() {
    AppTheme(paletteFor(false), content = PreviewContents.listContent)
}
