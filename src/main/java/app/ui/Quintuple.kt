package app.ui

/**
 * 五元组
 * @param A 类型参数
 * @param B 类型参数
 * @param C 类型参数
 * @param D 类型参数
 * @param E 类型参数
 * @property first 第一个元素
 * @property second 第二个元素
 * @property third 第三个元素
 * @property fourth 第四个元素
 * @property fifth 第五个元素
 */
data class Quintuple<A: Any?, B: Any?, C: Any?, D: Any?, E: Any?, R: Any?>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D,
    val fifth: E
): Converter2<(A, B, C, D, E)->R, R> {
    /**
     * Passes the five elements to block in declaration order; R is fixed by the instance, not per
     * call.
     */
    override fun convert(block: (A, B, C, D, E)->R): R {
        return block(first, second, third, fourth, fifth)
    }
}
