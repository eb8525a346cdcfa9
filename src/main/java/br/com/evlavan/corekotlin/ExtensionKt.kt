@file:JvmName("ExtensionKt")

package br.com.evlavan.corekotlin

import app.ui.StringTable
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.Normalizer
import java.util.Calendar
import java.util.Date

/**
 * Uses the default time zone and locale of Calendar.getInstance.
 */
fun Date.toCalendar(): Calendar = Calendar.getInstance().apply { time = this@toCalendar }

fun Calendar.getTimeBeforeNumberOfDays(numberOfDays: Int): Long {
    // Mutates the receiver. Crosses year boundaries correctly, and a negative count moves forward;
    // 7 gives the instant seven days earlier.
    add(Calendar.DAY_OF_YEAR, -numberOfDays)
    return timeInMillis
}

/**
 * Executa o block apenas se o parametrizado não for nulo
 * @param data T?
 * @param block (T) -> E
 * @return E?
 */
fun <T : Any, E> ifOrNull(data: T?, block: (T) -> E): E? {
    // A null result can mean either null input or a block that returned null.
    return if (data != null) block.invoke(data)
    else null
}

/**
 * Executa o block apenas se o parametrizado não for nulo
 * @param data T?
 * @param block suspend (T) -> E
 * @return E?
 */
suspend fun <T : Any, E> ifOrNullSuspend(data: T?, block: suspend (T) -> E): E? {
    return if (data != null) block(data)
    else null
}

/**
 * Enum.valueOf matches the exact, case-sensitive constant name; any unknown name falls back to
 * default.
 */
inline fun <reified T> safeValueOf(type: String, default: T): T where T : Enum<T> = try {
    java.lang.Enum.valueOf(T::class.java, type)
        ?: default
} catch (e: IllegalArgumentException) {
    default
}

/**
 * Replacements run in sequence, so each one sees the output of the previous.
 */
fun String.replaceChars(): String {
    return this
        .replace(StringTable.decodeString(21059), StringTable.decodeString(21060))
        .replace(StringTable.decodeString(21061), StringTable.decodeString(21062))
        .replace(StringTable.decodeString(21063), StringTable.decodeString(21064))
        .replace(StringTable.decodeString(21065), StringTable.decodeString(21066))
        .replace(StringTable.decodeString(21067), StringTable.decodeString(21068))
        .replace(StringTable.decodeString(21069), StringTable.decodeString(21070))
        .replace(StringTable.decodeString(21071), StringTable.decodeString(21072))
}

fun String.replaceMoneyChars(): String {
    return this
        .replace(StringTable.decodeString(21074), StringTable.decodeString(21075))
        .replace(StringTable.decodeString(21076), StringTable.decodeString(21077))
        .replace(StringTable.decodeString(21078), StringTable.decodeString(21079))
        .replace(StringTable.decodeString(21080), StringTable.decodeString(21081))
        .replace(StringTable.decodeString(21082), StringTable.decodeString(21083))
        .replace(StringTable.decodeString(21084), StringTable.decodeString(21085))
}

/**
 * Recebe uma string formatada de um valor monetário e retorna este valor sem notações.
 *
 * @return String sem notações ou vazia no caso da string recebida ser vazia.
 */
fun String.unmaskMoneyString(): String {
    // Empty input returns early, without building the Regex.
    return if (isEmpty()) return StringTable.decodeString(21102)
    else Regex(StringTable.decodeString(21103)).replace(this, StringTable.decodeString(21104))
}

/**
 * Remove acentuação de um CharSequence
 *
 * @return String sem acentuação
 */
fun CharSequence.unaccent(): String {
    // NFD splits accented letters into a base letter plus separate combining marks, so the pattern
    // below can match the marks apart from the letter.
    val normalizedText = Normalizer.normalize(this, Normalizer.Form.NFD)
    return normalizedText.replace(Regex(StringTable.decodeString(21099)), StringTable.decodeString(21100))
}

/**
 * Realiza o arredondamento para um número decimal
 *
 * @param decimalScale Casas decimais para o arredondamento. O Default é 2.
 */
fun Double.round(decimalScale: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): Double {
    // Builds from toString, not the raw double, so 0.1 is read as exactly 0.1. DOWN truncates
    // toward zero: 2.679 gives 2.67, -2.679 gives -2.67. NaN or Infinity throws
    // NumberFormatException.
    return BigDecimal(this.toString()).setScale(decimalScale, roundingMode).toDouble()
}

/**
 * Este método retorna uma String com a quantidade de número decimais;
 *
 * @param decimalScale Casas decimais para o arredondamento. O Default é 2.
 */
fun String.round(decimalScale: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): String {
    // Pads as well as truncates: "1.239" gives "1.23", "5" gives "5.00". Non-numeric text throws
    // NumberFormatException.
    return BigDecimal(this).setScale(decimalScale, roundingMode).toString()
}

/**
 * Realiza o arredondamento para um BigDecimal
 *
 * @param decimalScale Casa decimais para o arredondamento. O Default é 2
 */
fun BigDecimal.round(decimalScale: Int = 2, roundingMode: RoundingMode = RoundingMode.DOWN): BigDecimal {
    // BigDecimal is immutable, so this returns a new value and leaves the receiver unchanged.
    return this.setScale(decimalScale, roundingMode)
}

/**
 * Converte uma string de valor monetário em Double.
 *
 * Retorna 0.0 caso o valor seja inválido.
 */
fun String.brlCurrencyDouble(): Double = try {
    // Text that cleans to an empty string also throws NumberFormatException and yields 0.0,
    // indistinguishable from a real zero.
    this.replace(Regex(StringTable.decodeString(21033)), StringTable.decodeString(21034))
        .replace(StringTable.decodeString(21035), StringTable.decodeString(21036))
        .replace(StringTable.decodeString(21037), StringTable.decodeString(21038))
        .toDouble()
} catch (e: NumberFormatException) {
    0.0
}

/**
 * Invalid or empty input returns BigDecimal.ZERO instead of throwing.
 */
fun String.parseBigDecimal(): BigDecimal {
    return try {
        val number = this
            .replace(Regex(StringTable.decodeString(21044)), StringTable.decodeString(21045))
            .replace(StringTable.decodeString(21046), StringTable.decodeString(21047))
            .replace(StringTable.decodeString(21048), StringTable.decodeString(21049))

        BigDecimal(number)
    } catch (e: NumberFormatException) {
        BigDecimal.ZERO
    }
}

/**
 * Lógica necessária para não quebrar caso a string esteja formatada incorretamente.
 *
 * @return Quantidade de números decimais
 */
fun String.getDecimalsQuantity(): Int {
    // Counts only the segment after the first separator. No separator, or a trailing separator,
    // gives 0.
    return split(StringTable.decodeString(21040)).getOrNull(1)?.length ?: 0
}

fun Int?.orZero(): Int = this ?: 0

/**
 * Executa a ação repetidamente, sem fim.
 *
 * @param action A função executada a cada iteração do laço.
 * */
inline fun repeatInfinite(action: () -> Unit) {
    // Never returns normally; it ends only by an exception or a non-local return from the inlined
    // action.
    while (true) action.invoke()
}

/**
 * Substitui os caracteres de Base64 definidos pelos seus equivalentes.
 *
 * @return A string com os caracteres substituídos
 */
fun String.replaceBase64Chars(): String {
    var result = this
    // Pairs are matched by position across the two lists, and zip would drop unmatched entries.
    // Replacements run in order, so a later pair also rewrites output of earlier ones.
    listOf(
        StringTable.decodeString(21054), StringTable.decodeString(21052), StringTable.decodeString(21053)
    ).zip(
        listOf(
            StringTable.decodeString(21057), StringTable.decodeString(21055), StringTable.decodeString(21056)
        )
    ).forEach { (oldVaue, newValue) ->
        result = result.replace(oldVaue, newValue)
    }
    return result
}
