package app.ui

import androidx.compose.runtime.Composable
import kotlinx.coroutines.flow.MutableSharedFlow

/** The receive/pay screen's preview content: [SheetContent] with no events and no-op actions. */
object IconResources {
    fun previewContent(): @Composable () -> Unit = {
        SheetContent(MutableSharedFlow(), {}, {}, {}, {}, {})
    }
}
