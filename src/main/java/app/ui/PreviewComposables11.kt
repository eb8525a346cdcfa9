/*
 * Holds two composable previews of PaymentFooter that use fixed texts and empty click handlers.
 * The first passes null for the fourth and fifth arguments, and the second fills them with
 * strings.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Needed because each composable lambda instance is cast to a plain two-argument function.
 */
@Suppress("UNCHECKED_CAST")
object PreviewComposables11 {
    val firstPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(-1301210879, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is running.
            if (isTraceInProgress()) {
                traceEventStart(-1301210879, changed, -1, StringTable.get(25920));
            }
            PaymentFooter(null, StringTable.get(25921), StringTable.get(25922), null, null, { }, { }, composer, 1769904, 25);
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        }
    } as Function2<Composer, Int, Unit>
    val secondPreview: Function2<Composer, Int, Unit> = composableLambdaInstance(594668848, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd();
        } else {
            if (isTraceInProgress()) {
                traceEventStart(594668848, changed, -1, StringTable.get(2208));
            }
            PaymentFooter(null, StringTable.get(2209), StringTable.get(2210), StringTable.get(2211), StringTable.get(2212), { }, { }, composer, 1797552, 1);
            if (isTraceInProgress()) {
                traceEventEnd();
            }
        }
    } as Function2<Composer, Int, Unit>
}
