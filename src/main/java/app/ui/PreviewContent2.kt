/*
 * Holds a composable preview for limitTypeContent that supplies a fixed loaded state and empty
 * callbacks, so the screen can be drawn without real data.
 */
package app.ui

import androidx.compose.runtime.Composable

/**
 * The lambda is stored as a property, so it is built once, when the object is first used, and can
 * then be invoked as often as a preview needs.
 */
object PreviewContent2 {
    /**
     * Renders limitTypeContent with a loaded state of two fixed PeriodTimeState entries, both flagged
     * false, and no-op callbacks.
     */
    val previewContent: @Composable () -> Unit = {
        limitTypeContent(
            LimitTypeLoadedState(
                listOf(
                    PeriodTimeState(
                        StringTable.decode(55195),
                        StringTable.decode(55196),
                        StringTable.decode(55197),
                        StringTable.decode(55198),
                        false,
                    ),
                    PeriodTimeState(
                        StringTable.decode(55199),
                        StringTable.decode(55200),
                        StringTable.decode(55201),
                        StringTable.decode(55202),
                        false,
                    ),
                ),
            ),
            {},
        ) {}
    }
}
