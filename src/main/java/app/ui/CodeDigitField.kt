/*
 * An AppCompatEditText that wraps its IME input connection so the wrapper can push events into a
 * shared flow that observers collect.
 */
package app.ui

import android.content.Context
import android.util.AttributeSet
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputConnection
import androidx.appcompat.widget.AppCompatEditText
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/** Edit text whose input connection publishes events to [imeActionFlow]. */
internal class CodeDigitField @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.editTextStyle
) : AppCompatEditText(context, attrs, defStyleAttr) {
    /**
     * Buffers one undelivered event; when the buffer is full, a new event drops the oldest, so
     * emitting never suspends the input thread.
     */
    private val imeActionEvents = MutableSharedFlow<Int>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST
    )

    /**
     * Read-only view for collectors; with no replay, events sent while nobody collects are lost.
     */
    val imeActionFlow: SharedFlow<Int> = imeActionEvents.asSharedFlow()

    override fun onCreateInputConnection(outAttrs: EditorInfo): InputConnection? {
        val base = super.onCreateInputConnection(outAttrs)
        return ImeInputConnectionWrapper(base, fullEditor = true, imeActionEvents)
    }
}
