package app.ui

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.ui.tooling.preview.Preview

/** Previews a composable in the light and in the dark theme. */
@Preview(name = "Light")
@Preview(name = "Dark", uiMode = UI_MODE_NIGHT_YES)
annotation class AppPreviews

/** The same light and dark previews, under the name the statement notice uses. */
typealias DevicePreviews = AppPreviews

/** The same light and dark previews, under the name the PIX key screen uses. */
typealias ComponentPreviews = AppPreviews
