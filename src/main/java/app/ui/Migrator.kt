package app.ui

/** Converts a value of one type into another. */
interface Migrator<in A, out B> {
    fun convert(v: A): B
}
