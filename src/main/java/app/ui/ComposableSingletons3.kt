/*
 * Wraps ComposeContent in one composable lambda instance, created once when the object is first
 * initialized and handed out unchanged.
 */
package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletons3 {

    /**
     * Built once at object initialization; every reader gets this same instance.
     */
    @JvmField
    val composableLambda: @Composable () -> Unit =
        (composableLambdaInstance(331954728, false, @Composable { ComposeContent() }) as @Composable () -> Unit)

    /**
     * Returns the stored field, never a new lambda.
     */
    fun getComposableLambda(): @Composable () -> Unit {
        return composableLambda
    }
}
