/*
 * Records a flow's only value into a ref owned by the caller, with NULL meaning unset; a flow with
 * two or more values ends with NULL.
 */
package app.ui

import kotlin.jvm.internal.Ref
import app.ui.AbortFlowException
import kotlinx.coroutines.flow.FlowCollector

internal class FirstValueCollector2(private val result: Ref.ObjectRef<Any?>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (result.element == NULL) {
            result.element = value
        } else {
            result.element = NULL
            // A second element resets the result and stops collection
            throw AbortFlowException(this)
        }
    }
}
