package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create

/**
 * The private constructor means no code outside this class can create an instance.
 */
class ValidatedStringCreator private constructor() : Creator<String, DisplayText> {

    override fun create(value: String): CallResult<Exception, DisplayText> {
        // Accepted values are wrapped in DisplayText; the HiddenStrings.decodeString value is passed through unchanged.
        return this.create(value, HiddenStrings.decodeString(28506)) { DisplayText(it) }
    }
}
