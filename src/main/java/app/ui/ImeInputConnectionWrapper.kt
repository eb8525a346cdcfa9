package app.ui

import android.view.KeyEvent
import android.view.inputmethod.InputConnection
import android.view.inputmethod.InputConnectionWrapper
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * Wraps the field's input connection and sends what the keyboard does to [imeActionEvents]: each
 * editor action, the code of each key pressed, and KEYCODE_DEL for a one-character backspace
 * (which soft keyboards send as deleteSurroundingText, even on an empty field). The field then
 * handles each as usual.
 */
class ImeInputConnectionWrapper(
    target: InputConnection?,
    fullEditor: Boolean,
    private val imeActionEvents: MutableSharedFlow<Int>,
) : InputConnectionWrapper(target, fullEditor) {

    override fun performEditorAction(editorAction: Int): Boolean {
        imeActionEvents.tryEmit(editorAction)
        return super.performEditorAction(editorAction)
    }

    override fun sendKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) imeActionEvents.tryEmit(event.keyCode)
        return super.sendKeyEvent(event)
    }

    override fun deleteSurroundingText(beforeLength: Int, afterLength: Int): Boolean {
        if (beforeLength == 1 && afterLength == 0) imeActionEvents.tryEmit(KeyEvent.KEYCODE_DEL)
        return super.deleteSurroundingText(beforeLength, afterLength)
    }
}
