package app.ui

import androidx.compose.ui.tooling.preview.Preview

/** The preview annotation the component previews carry. */
@Preview(showBackground = true)
annotation class ComponentPreviews
