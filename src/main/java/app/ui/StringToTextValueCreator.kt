package app.ui

import br.com.evlavan.corekotlin.Creator
import br.com.evlavan.corekotlin.create

class StringToTextValueCreator : Creator<String, TextValue> {
    /**
     * This builds a TextValue through the shared create helper and returns a CallResult.
     */
    override fun create(source: String): CallResult<Exception, TextValue> = create(this, source, EncodedStrings.decodeString(3713)) { TextValue(it) }
}
