/*
 * Builds a screen with a top bar over a padded body of a headline, a body text and a
 * PrimarySecondaryRow, plus light and dark previews. ScreenWithViewModel hands its two callbacks
 * to ScreenContent, which wraps the shared ScreenComposables2 body in TopBarScaffold.
 */
package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme.typography as Typography
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel

@Composable
fun ScreenWithViewModel(
    viewModel: SignupViewModel = koinViewModel(),
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    ScreenContent(onBackClick = onBackClick, onCloseClick = onCloseClick)
}

@Composable
fun ScreenContent(
    onBackClick: () -> Unit = {},
    onCloseClick: () -> Unit = {},
) {
    val screenComposables = ScreenComposables2.instance
    // Content receives empty PaddingValues, so the body's only real inset is its own 16 dp.
    TopBarScaffold(
        topBar = {
            val title = stringResource(StringRes4.cu)
            TopBar(title = title, onBackClick = { onBackClick() }, onCloseClick = { onCloseClick() })
        },
        content = { screenComposables.screenContent(PaddingValues()) }
    )
}

/**
 * The private constructor and companion instance make this one shared holder of composable
 * lambdas.
 */
class ScreenComposables2 private constructor() {

    companion object {
        val instance = ScreenComposables2()
    }

    /**
     * Incoming padding is applied first, then a fixed 16 dp inset, then the body fills what
     * remains.
     */
    val screenContent: @Composable (PaddingValues) -> Unit = { paddingValues ->
        val padding = paddingValues
        ScreenScaffold(
            modifier = Modifier
                .padding(padding)
                .padding(16.dp)
                .fillMaxSize()
        ) {
            Text(text = stringResource(SimplifiedBuySellStrings.ds), style = Typography.headlineMedium)
            Text(text = stringResource(StringRes.at), style = Typography.bodyLarge)
            PrimarySecondaryRow()
        }
    }

    // Previews
    val previewSuccess: @Composable () -> Unit = {
        ScreenContent()
    }

    /**
     * Like previewSuccess, this renders ScreenContent with its no-op default callbacks.
     */
    val previewError: @Composable () -> Unit = {
        ScreenContent()
    }
}

@Composable
fun PreviewLightScreen() {
    // Renders the success preview under the light palette.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = false), content = ScreenComposables2.instance.previewSuccess)
}

@Composable
fun PreviewDarkScreen() {
    // Renders the error preview under the dark palette.
    AppTheme(palette = PaletteLocals.paletteFor(isDark = true), content = ScreenComposables2.instance.previewError)
}
