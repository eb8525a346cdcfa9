/*
 * Exposes the Short, Long, Int and Byte Semiring instances as static JVM methods, so Java callers
 * can reach them.
 */
package app.ui

import kotlin.jvm.JvmStatic

object NumericTypeTokens {
    @JvmStatic
    fun shortType(): Semiring<Short> = ShortArithmetic

    @JvmStatic
    fun longType(): Semiring<Long> = LongArithmetic

    @JvmStatic
    fun intType(): Semiring<Int> = IntSemiring

    @JvmStatic
    fun byteType(): Semiring<Byte> = ByteArithmetic
}
