/*
 * Holds two composable lambdas, each created once under its own key, that show
 * TransferDialogs.ContactFormScreen with empty callbacks. Both follow the same path: skip when the
 * composer allows it, otherwise run the screen call, optionally wrapped in trace events.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletons23 {
    val lambda1155549996: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1155549996,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1155549996, changed, -1, HiddenStrings.decodeString(37217))
                }
                TransferDialogs.ContactFormScreen({}, {}, { _, _ -> }, composer, 438, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>

    /**
     * This has the same body as lambda1155549996 but a different key and trace label.
     */
    val lambda1845130178: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1845130178,
        false,
        { composer: Composer, changed: Int ->
            if ((changed and 0xb) == 2 && composer.skipping) {
                composer.skipToGroupEnd()
            } else {
                if (isTraceInProgress()) {
                    traceEventStart(1845130178, changed, -1, HiddenStrings.decodeString(7921))
                }
                TransferDialogs.ContactFormScreen({}, {}, { _, _ -> }, composer, 438, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            }
        }) as Function2<Composer, Int, Unit>
}
