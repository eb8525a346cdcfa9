/*
 * Adapts a Kotlin lambda to the Play services OnSuccessListener, passing each task result to the
 * action unchanged.
 */
package app.ui

import com.google.android.gms.tasks.OnSuccessListener

class SuccessCallback internal constructor(private val action: (Any?) -> Unit) : OnSuccessListener<Any?> {
    override fun onSuccess(result: Any?) {
        action.invoke(result)
    }
}
