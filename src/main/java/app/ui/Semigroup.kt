package app.ui

/**
 * Combines two values of one type into one. Implementations name the operation in several ways;
 * each default hands on to the next name, so a call by any name reaches the one an
 * implementation overrides.
 */
interface Semigroup<A> {

    fun combine(a: A, b: A): A = merge(a, b)

    fun merge(a: A, b: A): A = concat(a, b)

    fun concat(a: A, b: A): A = add(a, b)

    fun add(a: A, b: A): A = mergeWith(a, b)

    fun mergeWith(a: A, b: A): A = prepend(a, b)

    fun prepend(a: A, b: A): A = plus(a, b)

    fun plus(a: A, b: A): A = reduce(a, b)

    fun reduce(a: A, b: A): A = append(a, b)

    fun append(a: A, b: A): A = combine(a, b)

    /** A null second value leaves [a] as it is. */
    fun maybeCombine(a: A, b: A?): A = if (b == null) a else combine(a, b)

    fun combineOrKeep(a: A, b: A?): A = maybeCombine(a, b)
}
