package app.ui

/** The semiring of Short values, with the usual sum and product. */
object ShortArithmetic : Semiring<Short> {

    override fun plus(a: Short, b: Short): Short = (a + b).toShort()

    override fun times(a: Short, b: Short): Short = (a * b).toShort()

    override fun zero(): Short = 0

    override fun one(): Short = 1
}
