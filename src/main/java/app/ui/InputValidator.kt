/*
 * Checks text against a rule chosen by a decoded key and reports the outcome as a Settings2 with
 * an enabled flag, a label and a config object. Document checks delegate to DocumentValidator, and
 * documentValidatorFor reuses the same CPF and CNPJ checks to pick a keyboard config.
 */
package app.ui

import android.content.Context

object InputValidator {
    // Up to 14 characters is checked as a CPF, anything longer as a CNPJ.
    private fun isDocument(document: String) = if (document.length <= 14) isCpf(document) else isCnpj(document)

    private fun isCpf(mCpf: String): Boolean = DocumentValidator.isValidCpf(mCpf)

    private fun isCnpj(mCnpj: String): Boolean = DocumentValidator.isValidCnpj(mCnpj)

    /**
     * CPF is tried before CNPJ, and a string valid as neither returns null.
     */
    fun documentValidatorFor(mCpf: String): KeyboardConfig? =
        when {
            isCpf(mCpf) -> NumericKeyboardType
            isCnpj(mCpf) -> NumberKeyboardOption
            else -> null
        }

    /**
     * input selects the rule, and an unrecognized input returns a default Settings2 without
     * looking at text at all.
     */
    fun validate(context: Context, text: String, input: String): Settings2 {
        // Decoded once and used as the label of every passing result.
        val validMessage = StringDecoder.decodeString(53042)
        return when (input) {
            StringDecoder.decodeString(53046) -> {
                // Regex.matches requires the whole text to match, not just a substring of it.
                val valid = Regex(StringDecoder.decodeString(53047)).matches(text)

                Settings2(
                    enabled = valid,
                    label = if (valid) validMessage else context.getString(R.string.error_invalid_value),
                    config = if (valid) DefaultContentColor else ThemeColorProvider
                )
            }
            StringDecoder.decodeString(53044) -> {
                // A 14-character input is still checked as a CPF. At 15 characters or more it goes
                // to the CNPJ check.
                val valid = isDocument(text)
                Settings2(
                    enabled = valid,
                    label = if (valid) validMessage else context.getString(R.string.error_invalid_document),
                    config = if (valid) DefaultContentColor else ThemeColorProvider
                )
            }
            // This branch rejects unconditionally, whatever text holds.
            StringDecoder.decodeString(53045) -> {
                Settings2(
                    enabled = false,
                    label = context.getString(R.string.error_invalid_value),
                    config = ThemeColorProvider
                )
            }
            StringDecoder.decodeString(53048) -> {
                // Only emptiness is checked, so text made only of spaces counts as valid.
                val valid = text.isNotEmpty()

                Settings2(
                    enabled = valid,
                    label = if (valid) validMessage else context.getString(R.string.error_required_field),
                    config = if (valid) DefaultContentColor else ThemeColorProvider
                )
            }
            else -> Settings2()
        }
    }
}
