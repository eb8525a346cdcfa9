package app.ui

/** The semiring of Long values, with the usual sum and product. */
object LongArithmetic : Semiring<Long> {

    override fun plus(a: Long, b: Long): Long = a + b

    override fun times(a: Long, b: Long): Long = a * b

    override fun zero(): Long = 0L

    override fun one(): Long = 1L
}
