/*
 * Holds two Compose lambda singletons, built once and shared. Each one emits ErrorScreen2.screen
 * with default arguments, inside the runtime's skip check and optional tracing.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

object ComposableSingletons15 {

    @JvmField
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(
        734516628,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 11 != 2 || !composer.skipping) {
            // The trace start and end calls run only while a trace is recording.
            if (isTraceInProgress()) {
                traceEventStart(734516628, changed, -1, HiddenStrings.decodeString(51402))
            }
            // Passes changed flags of 0 and a defaults mask of 1, so screen is told to use its
            // default for the first parameter instead of the null.
            ErrorScreen2.screen(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Reached only when changed masked with 11 equals 2 and the composer may skip. The
            // group's last output is then kept as is.
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

    /**
     * Same body as lambda1, but under its own key and trace name, so the two stay separate groups.
     */
    @JvmField
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(
        1009885630,
        false
    ) { composer: Composer, changed: Int ->
        if (changed and 11 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1009885630, changed, -1, HiddenStrings.decodeString(26734))
            }
            ErrorScreen2.screen(null, composer, 0, 1)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>

}
