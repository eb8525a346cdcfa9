package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import org.koin.androidx.compose.koinViewModel

/**
 * The key detail that KeysNavigation opens from the keys list. The route hands over the key as the
 * list's onItemClick gives it: status [cbText], value [appName] and type id [icon].
 */
@Composable
fun KeyDetailRoute(
    viewModel: EmbedViewModel = koinViewModel(),
    cbText: String,
    appName: String,
    icon: String,
    onBackAction: () -> Unit,
    navigateToKeysListing: () -> Unit,
    navigateToRouteAction: AppNavigator
) {
    LaunchedEffect(cbText, appName, icon) {
        viewModel.submitEmbed(value = appName, typeId = icon, status = cbText)
    }
    val uiState by viewModel.state.collectAsStateWithLifecycle()

    KeyDetailScreen(uiState = uiState, onBack = onBackAction)
}

/** Shows the key of a [FlaggedValue]: its type, value and status badge, below a top bar with back. */
@Composable
fun KeyDetailScreen(uiState: UiMarker, onBack: () -> Unit) {
    TopBarScaffold(topBar = { TopBar(title = stringResource(StringRes.nav_keys), onBackClick = onBack) }) {
        if (uiState is FlaggedValue) {
            val key = uiState.value
            Column(
                modifier = Modifier.padding(AppTheme.spacing.screenHorizontal),
                verticalArrangement = Arrangement.spacedBy(AppTheme.spacing.itemGap)
            ) {
                Text(text = stringResource(key.title), style = AppTheme.typography.s16Bold(), color = AppTheme.colors.textPrimary)
                Text(text = key.time, style = AppTheme.typography.s12Semibold(), color = AppTheme.colors.textPrimary)
                KeyItemLabel.draw(label = stringResource(key.status.label), colorProvider = key.badgeAppearance)
            }
        }
    }
}
