package app.ui.preview

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable with the light theme. */
@Preview(name = "Light")
annotation class LightThemePreview

/** Previews a composable with the dark theme. */
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
annotation class DarkThemePreview
