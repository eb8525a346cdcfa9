package app.ui

/**
 * 使用值来应用函数(Applicator - 应用者)
 *
 * @param P1 函数参数的类型(值的类型)
 * @param R 函数返回值的类型
 */
data class FunctionApplier<P1, R>(val value: P1) : Converter2<((P1) -> R), R> {

    /**
     * Example: FunctionApplier(3).convert { it * 2 } returns 6, and value stays 3.
     */
    override fun convert(function: (P1) -> R): R = function(value)

    override fun toString(): String = StringBuilder(StringTable.decodeString(23794))
        .append(value)
        .append(')')
        .toString()
}
