/*
 * Builds the screen from three view model flows, each collected into Compose state, so a new value
 * recomposes the column. The alert block appears only when balances is a StateWrapper with a
 * non-null state, and the menu rows only when positions holds PixHomeMenus; other states draw
 * nothing there. The two support buttons show in every state, below a weighted spacer, and pass
 * the latest collected address to webViewLink.
 */
package app.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * The web-view links screen of Pix: the alert of [WebViewUrlsViewModel.balances], the menu entries
 * (each enabled one opens its route through [navigationClick]) and the two support pages, opened
 * through [webViewLink].
 */
@Composable
fun HomeScreen(
    viewModel: WebViewUrlsViewModel = koinViewModel(),
    navigator: AppNavigator,
    webViewLink: (String) -> Unit,
    navigationClick: (String) -> Unit,
    onBackClick: () -> Unit,
) {
    // Collection runs only while the lifecycle is at least STARTED; while stopped, the last
    // collected value stays in place.
    val balances by viewModel.balances.collectAsStateWithLifecycle()
    // Rows keep list order: flat menus first, then normal ones, with disabled entries dropped; a
    // tap passes the entry's state name to navigationClick.
    val menus by viewModel.positions.collectAsStateWithLifecycle()
    // Used without a cast, unlike the other two states.
    val urls by viewModel.urls.collectAsStateWithLifecycle()

    TopBarScaffold(
        topBar = { TopBar(title = stringResource(StringRes.title_pix_screen), onBackClick = onBackClick) }
    ) {
        Column(modifier = Modifier.padding(AppThemeTokens.dimensions.spacing)) {
            (balances as? StateWrapper)?.state?.let { alert ->
                Text(text = alert.titleAlert, style = AppThemeTokens.typography.titleStyle)
                Text(text = alert.bodyAlert, style = AppThemeTokens.typography.captionStyle)
                // This gap sits inside the alert block, so no alert means no extra space above the
                // menu rows.
                Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))
            }
            (menus as? PixHomeMenus)?.let { config ->
                (config.flatMenus.features + config.normalMenus.features).filter { it.enabled }.forEach { item ->
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { navigationClick(item.state.name) }
                            .padding(vertical = AppThemeTokens.dimensions.spacingMedium),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Screen readers skip the icon; the label text beside it carries the
                        // entry's name.
                        Image(painter = item.state.composeIcon(), contentDescription = null)
                        Spacer(modifier = Modifier.width(AppThemeTokens.dimensions.spacingMedium))
                        Text(text = item.state.composeLabel())
                    }
                }
            }
            // Takes the height the other children leave, pushing the two support buttons toward
            // the column's end.
            Spacer(modifier = Modifier.weight(1f))
            AppButton(
                text = stringResource(StringRes4.commonQuestions),
                size = ComponentSize.MEDIUM,
                variant = ButtonVariant.SECONDARY,
                colors = AppButtonDefaults.DEFAULT_WIDTH
            ) {
                // The address is read at tap time from the collected state.
                webViewLink(urls.commonQuestionsUrl)
            }
            Spacer(modifier = Modifier.height(AppThemeTokens.dimensions.spacing))
            AppButton(
                text = stringResource(StringRes4.sendSolicitation),
                size = ComponentSize.MEDIUM,
                variant = ButtonVariant.SECONDARY,
                colors = AppButtonDefaults.DEFAULT_WIDTH
            ) {
                webViewLink(urls.sendSolicitationUrl)
            }
        }
    }
}
