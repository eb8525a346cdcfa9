package app.ui

import androidx.compose.runtime.Composable

internal object SignupComposables3 {
    /**
     * Preview and form differ only in the decoded title string. Every callback is a no-op and the
     * fourth argument is null.
     */
    val previewComposable: @Composable () -> Unit = {
        PixKeyInputScreen.showContent(
            ContentMarker,
            StringTable.decodeString(9537),
            {},
            null,
            {},
            {}
        )
    }

    val formComposable: @Composable () -> Unit = {
        PixKeyInputScreen.showContent(
            ContentMarker,
            StringTable.decodeString(36482),
            {},
            null,
            {},
            {}
        )
    }
}
