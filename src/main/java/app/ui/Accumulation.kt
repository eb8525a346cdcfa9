package app.ui

/** Folds the values of two [Validation]s with a [Semigroup]. */
object Accumulation {
    /** The result holds `semigroup.combine(first.value, second.value)` and keeps the second type of [first]. */
    fun <A, T> combine(first: Validation<A, T>, semigroup: Semigroup<A>, second: Validation<A, *>): Validation<A, T> =
        Validation(semigroup.combine(first.value, second.value))
}
