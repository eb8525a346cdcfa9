/*
 * Holds three composable lambdas, each built once by composableLambdaInstance under a fixed key.
 * Each body runs unless the changed flags and the composer both allow skipping, in which case it
 * jumps to the end of its group. While tracing is on, each body wraps its work in start and end
 * events under the same key. The first lambda draws nothing, and the other two each call Updatable
 * with two decoded strings and two empty callbacks.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object ComposableSingletons28 {
    val lambda1: Function2<Composer, Int, Unit> = composableLambdaInstance(-2090382417, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-2090382417, changed, -1, EncodedStrings.decodeString(2937))
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    val lambda2: Function2<Composer, Int, Unit> = composableLambdaInstance(1252015132, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1252015132, changed, -1, EncodedStrings.decodeString(33224))
            }
            // Passes the caller's composer through so that Updatable joins this composition.
            Updatable(EncodedStrings.decodeString(33225), EncodedStrings.decodeString(33226), {}, {}, composer, 3510)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
    val lambda3: Function2<Composer, Int, Unit> = composableLambdaInstance(1261137586, false) { composer: Composer, changed: Int ->
        if ((changed and 0xb) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1261137586, changed, -1, EncodedStrings.decodeString(10610))
            }
            Updatable(EncodedStrings.decodeString(10611), EncodedStrings.decodeString(10612), {}, {}, composer, 3510)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    } as Function2<Composer, Int, Unit>
}
