/*
 * Creates the text watchers that screens attach to EditText fields, each kind built from the field
 * alone or with extra strings. It also picks a document label from the length of the given text.
 */
package app.ui

import android.text.TextWatcher
import android.widget.EditText

object TextWatchers {
    /** The Java-style handle that callers use: this object itself. */
    val instance: TextWatchers get() = this

    fun createPairWatcher(context: String, time: String, text: EditText): TextWatcher {
        return PairTextWatcher(context, time, text)
    }

    fun createMaskWatcher(text: EditText): TextWatcher {
        return MoneyTextWatcher(text)
    }

    fun createPrefixWatcher(context: String, text: EditText): TextWatcher {
        return MaskedTextWatcher(context, text)
    }

    fun createDigitsWatcher(text: EditText): TextWatcher {
        return MarkerTextWatcher(text)
    }

    fun getDocumentLabel(context: String): String {
        // Lengths of 12 or more pick the first string; a text of exactly 11 characters, or an
        // empty one, picks the second.
        return if (context.length > 11) {
            StringTable.decodeString(46894)
        } else {
            StringTable.decodeString(46895)
        }
    }
}
