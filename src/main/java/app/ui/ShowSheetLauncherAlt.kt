/*
 * No-argument callback that shows the held sheet inside a coroutine launched on the captured
 * scope, because show suspends.
 */
package app.ui

import androidx.compose.material.ModalBottomSheetState

class ShowSheetLauncherAlt(private val scope: CoroutineContextHolder, private val sheetState: ModalBottomSheetState) : () -> Unit {
    override fun invoke() {
        CoroutineLauncher.launch(scope = scope) {
            sheetState.show()
        }
    }
}
