package app.ui

import com.google.android.gms.tasks.OnSuccessListener

/** Forwards each success result to [function]. */
class SuccessCallbackAdapter internal constructor(private val function: (Any?) -> Unit) : OnSuccessListener<Any?> {
    /**
     * A null result is forwarded unchanged.
     */
    override fun onSuccess(result: Any?) {
        function(result)
    }
}
