package app.ui

import android.content.Context

object InputValidator {
    // Up to 14 characters is checked as a CPF, anything longer as a CNPJ.
    private fun isDocument(document: String) = if (document.length <= 14) isCpf(document) else isCnpj(document)

    private fun isCpf(mCpf: String): Boolean = DocumentValidator.isValidCpf(mCpf)

    private fun isCnpj(mCnpj: String): Boolean = DocumentValidator.isValidCnpj(mCnpj)

    /**
     * When both checks pass, the CPF check wins. When neither passes, the result is null, so
     * callers must handle the case with no keyboard config.
     */
    fun documentValidatorFor(mCpf: String): KeyboardConfig? =
        when {
            isCpf(mCpf) -> CpfKeyboardOption
            isCnpj(mCpf) -> NumberKeyboardOption
            else -> null
        }

    /**
     * errorState holds the validity flag: it is true when the text passed. An unrecognised input
     * type returns a default Settings2.
     */
    fun validate(context: Context, text: String, input: String): Settings2 {
        val validMessage = StringDecoder.decodeString(53042)
        return when (input) {
            StringDecoder.decodeString(53046) -> {
                // The pattern is compiled again on every call.
                val valid = Regex(StringDecoder.decodeString(53047)).matches(text)

                Settings2(
                    errorState = valid,
                    errorMessage = if (valid) validMessage else context.getString(R.string.error_invalid_value),
                    themeColor = if (valid) DefaultContentColor else ThemeColorProvider.instance
                )
            }
            StringDecoder.decodeString(53044) -> {
                val valid = isDocument(text)
                Settings2(
                    errorState = valid,
                    errorMessage = if (valid) validMessage else context.getString(R.string.error_invalid_document),
                    themeColor = if (valid) DefaultContentColor else ThemeColorProvider.instance
                )
            }
            // This input type is always reported invalid, whatever the text.
            StringDecoder.decodeString(53045) -> {
                Settings2(
                    errorState = false,
                    errorMessage = context.getString(R.string.error_invalid_value),
                    themeColor = ThemeColorProvider.instance
                )
            }
            StringDecoder.decodeString(53048) -> {
                // Only an empty string fails, so whitespace-only text passes.
                val valid = text.isNotEmpty()

                Settings2(
                    errorState = valid,
                    errorMessage = if (valid) validMessage else context.getString(R.string.error_required_field),
                    themeColor = if (valid) DefaultContentColor else ThemeColorProvider.instance
                )
            }
            else -> Settings2()
        }
    }
}
