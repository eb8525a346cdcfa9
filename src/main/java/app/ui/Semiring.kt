package app.ui

/** Addition and multiplication over one type, with their neutral values. */
interface Semiring<A> {
    fun zero(): A

    fun one(): A

    fun plus(a: A, b: A): A

    fun times(a: A, b: A): A
}
