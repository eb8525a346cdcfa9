/*
 * Four composable lambdas each render KeysScaffold with a fixed uiState and title. Because they
 * live in an object, each lambda is created once and reused on every call. All four hide the
 * deleted-key toast and pass empty back and item-click handlers, so rendering them fires no
 * navigation or other side effect. Only the list sample supplies real entries; the others vary the
 * state marker or the title.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * Scaffold contents with no-op callbacks, built once and shared.
 */
object PreviewSamples2 {

    /**
     * This is the only sample that uses EmptyMarker; the others use ProfileHolder or UnknownState.
     */
    val basicPreview: @Composable () -> Unit = {
        KeysScaffold(
            uiState = EmptyMarker,
            title = decodeString(36988),
            showDeletedKeyToast = false,
            onBackClick = {},
            onItemClick = { _, _, _ -> }
        )
    }

    /**
     * This builds a populated state: a KeyRegistration that allows registering more keys and holds
     * four TextSpanConfig entries. The first and fourth entries reuse sharedCaption with
     * EmptyIndicatorSource, while the second and third have their own captions with
     * ThemeColorProvider3, so both indicator variants appear in one list.
     */
    val listPreview: @Composable () -> Unit = {
        KeysScaffold(
            uiState = ProfileHolder(
                KeyRegistration(
                    canRegisterKey = true,
                    keys = listOf(
                        TextSpanConfig(
                            StringRes.entryOneText, StringRes.sharedCaption,
                            decodeString(9301),
                            decodeString(9302),
                            decodeString(9303),
                            EmptyIndicatorSource
                        ),
                        TextSpanConfig(
                            StringRes.entryTwoText, StringRes.entryTwoCaption,
                            decodeString(9304),
                            decodeString(9305),
                            decodeString(9306),
                            ThemeColorProvider3
                        ),
                        TextSpanConfig(
                            StringRes.entryThreeText, StringRes.entryThreeCaption,
                            decodeString(9307),
                            decodeString(9308),
                            decodeString(9309),
                            ThemeColorProvider3
                        ),
                        TextSpanConfig(
                            StringRes.entryFourText, StringRes.sharedCaption,
                            decodeString(9310),
                            decodeString(9311),
                            decodeString(9312),
                            EmptyIndicatorSource
                        )
                    )
                )
            ),
            title = decodeString(9313),
            showDeletedKeyToast = false,
            onBackClick = {},
            onItemClick = { _, _, _ -> }
        )
    }

    /**
     * This sample shares UnknownState with errorPreview.
     */
    val emptyPreview: @Composable () -> Unit = {
        KeysScaffold(
            uiState = UnknownState,
            title = decodeString(31794),
            showDeletedKeyToast = false,
            onBackClick = {},
            onItemClick = { _, _, _ -> }
        )
    }

    /**
     * Its arguments match emptyPreview's except for the title's string id.
     */
    val errorPreview: @Composable () -> Unit = {
        KeysScaffold(
            uiState = UnknownState,
            title = decodeString(4291),
            showDeletedKeyToast = false,
            onBackClick = {},
            onItemClick = { _, _, _ -> }
        )
    }
}
