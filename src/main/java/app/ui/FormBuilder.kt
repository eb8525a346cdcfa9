/*
 * Collects form fields as percent-encoded names and values, then passes both lists to FormBody.
 * Each add call returns the builder, so calls chain before build.
 */
package app.ui

import okhttp3.HttpUrl.Companion.canonicalize
import java.nio.charset.Charset

class FormBuilder(
    private val charset: Charset? = null
) {
    /**
     * Both add methods append one name and one value together, so the two lists stay the same
     * length and pair up by index.
     */
    private val encodedNames = mutableListOf<String>()
    private val encodedValues = mutableListOf<String>()

    fun addEncodedPair(name: String, value: String): FormBuilder = apply {
        encodedNames += name.canonicalize(encodeSet = StringTable.decodeString(4301), plusIsSpace = true, charset = charset)
        encodedValues += value.canonicalize(encodeSet = StringTable.decodeString(4302), plusIsSpace = true, charset = charset)
    }

    fun addPair(name: String, value: String): FormBuilder = apply {
        // With alreadyEncoded set, escapes already present in the input are kept rather than
        // encoded a second time.
        encodedNames += name.canonicalize(encodeSet = StringTable.decodeString(4305), alreadyEncoded = true, plusIsSpace = true, charset = charset)
        encodedValues += value.canonicalize(encodeSet = StringTable.decodeString(4306), alreadyEncoded = true, plusIsSpace = true, charset = charset)
    }

    fun build(): FormBody {
        return FormBody(encodedNames, encodedValues)
    }
}
