/*
 * Each setter ignores its argument and returns the same builder, so calls can be chained; build
 * wraps this builder in a PassThroughInterceptor.
 */
package app.ui

import android.content.Context

class MessageBuilder(private val context: Context) {

        fun setListener(listener: ExportUriBuilder) = this
        fun setActions(vararg resId: String) = this
        fun setHints(vararg resId: String) = this
        fun setTags(tags: Iterable<String>) = this
        fun setDelay(delay: Long) = this
        fun setPayload(payload: Any) = this
        fun setCancelable(value: Boolean) = this
        fun setDismissible(value: Boolean) = this

        fun build() = PassThroughInterceptor(this)
    }
