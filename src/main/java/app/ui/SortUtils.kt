/*
 * Small helpers that return two or three values, or a list, in ascending order, either by natural
 * order or by a given comparator, with copies for Byte, Short, Int and Long. The pair and triple
 * versions use a few direct comparisons instead of building a collection. The list versions
 * require a first element, so the result is never empty.
 */
package app.ui

/**
 * Ties keep the argument order: when a equals b, a comes first.
 */
fun <A : Comparable<A>> sortPair(a: A, b: A): Pair<A, A> {
    return if (a <= b) a to b else b to a
}

fun <A : Comparable<A>> sortTriple(a: A, b: A, c: A): Triple<A, A, A> {
    // Each branch relies on the tests that failed before it; for (3, 1, 2) the first four tests
    // fail and the last branch yields (1, 2, 3).
    return when {
        a <= b && b <= c -> Triple(a, b, c)
        // Here a <= b and c < b, so only c's place relative to a remains; (2, 3, 1) gives (1, 2,
        // 3).
        a <= b -> if (c <= a) Triple(c, a, b) else Triple(a, c, b)
        b <= a && a <= c -> Triple(b, a, c)
        // Reached with b < a and c < a; c <= b puts c first, otherwise b < c < a.
        c <= b -> Triple(c, b, a)
        else -> Triple(b, c, a)
    }
}

fun <A : Comparable<A>> sortList(a: A, vararg list: A): List<A> {
    // sorted is stable, so equal elements keep their argument order.
    return listOf(a).plus(list).sorted()
}

fun <A> sortPairBy(a: A, b: A, comparator: Comparator<A>): Pair<A, A> {
    return if (comparator.compare(a, b) <= 0) a to b else b to a
}

fun <A> sortTripleBy(a: A, b: A, c: A, comparator: Comparator<A>): Triple<A, A, A> {
    return when {
        comparator.compare(a, b) <= 0 && comparator.compare(b, c) <= 0 -> Triple(a, b, c)
        // The same pair may be compared in several tests, so one call can invoke the comparator up
        // to five times.
        comparator.compare(a, b) <= 0 -> if (comparator.compare(c, a) <= 0) Triple(c, a, b) else Triple(a, c, b)
        comparator.compare(b, a) <= 0 && comparator.compare(a, c) <= 0 -> Triple(b, a, c)
        comparator.compare(c, b) <= 0 -> Triple(c, b, a)
        else -> Triple(b, c, a)
    }
}

fun <A> sortListBy(a: A, vararg list: A, comparator: Comparator<A>): List<A> {
    return listOf(a).plus(list).sortedWith(comparator)
}

fun sortBytePair(a: Byte, b: Byte): Pair<Byte, Byte> {
    return if (a <= b) a to b else b to a
}

fun sortByteTriple(a: Byte, b: Byte, c: Byte): Triple<Byte, Byte, Byte> {
    return when {
        a <= b && b <= c -> Triple(a, b, c)
        a <= b -> if (c <= a) Triple(c, a, b) else Triple(a, c, b)
        b <= a && a <= c -> Triple(b, a, c)
        c <= b -> Triple(c, b, a)
        else -> Triple(b, c, a)
    }
}

fun sortByteList(a: Byte, vararg list: Byte): List<Byte> {
    // The primitive vararg is boxed into a typed array before sorting, and the result is a List of
    // boxed values.
    return arrayOf(a).plus(list.toTypedArray()).sorted()
}

fun sortShortPair(a: Short, b: Short): Pair<Short, Short> {
    return if (a <= b) a to b else b to a
}

fun sortShortTriple(a: Short, b: Short, c: Short): Triple<Short, Short, Short> {
    return when {
        a <= b && b <= c -> Triple(a, b, c)
        a <= b -> if (c <= a) Triple(c, a, b) else Triple(a, c, b)
        b <= a && a <= c -> Triple(b, a, c)
        c <= b -> Triple(c, b, a)
        else -> Triple(b, c, a)
    }
}

fun sortShortList(a: Short, vararg list: Short): List<Short> {
    return arrayOf(a).plus(list.toTypedArray()).sorted()
}

fun sortIntPair(a: Int, b: Int): Pair<Int, Int> {
    return if (a <= b) a to b else b to a
}

fun sortIntTriple(a: Int, b: Int, c: Int): Triple<Int, Int, Int> {
    return when {
        a <= b && b <= c -> Triple(a, b, c)
        a <= b -> if (c <= a) Triple(c, a, b) else Triple(a, c, b)
        b <= a && a <= c -> Triple(b, a, c)
        c <= b -> Triple(c, b, a)
        else -> Triple(b, c, a)
    }
}

fun sortIntList(a: Int, vararg list: Int): List<Int> {
    return arrayOf(a).plus(list.toTypedArray()).sorted()
}

fun sortLongPair(a: Long, b: Long): Pair<Long, Long> {
    return if (a <= b) a to b else b to a
}

fun sortLongTriple(a: Long, b: Long, c: Long): Triple<Long, Long, Long> {
    return when {
        a <= b && b <= c -> Triple(a, b, c)
        a <= b -> if (c <= a) Triple(c, a, b) else Triple(a, c, b)
        b <= a && a <= c -> Triple(b, a, c)
        c <= b -> Triple(c, b, a)
        else -> Triple(b, c, a)
    }
}

fun sortLongList(a: Long, vararg list: Long): List<Long> {
    return arrayOf(a).plus(list.toTypedArray()).sorted()
}
