/*
 * Holds a raw number string and its formatted form, exposed through plain getters.
 */
package app.ui

/**
 * データクラス: FormattedNumber
 *
 * 責務:
 * - 番号の生値と、その整形後の値を保持する
 * - 2つの値を1つのオブジェクトとして扱う
 */
data class FormattedNumber(
    val number: String,
    val formatted: String
) {
    fun getNumberText(): String = number
    fun getFormattedText(): String = formatted
}
