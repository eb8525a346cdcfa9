/*
 * Presents three sequences as one sequence of transform results. Each iterator() call builds a
 * fresh TripleZipIterator over the three sources, and that iterator does all the stepping.
 */
package app.ui

class ZipSequence<First, Second, Third, Result>(
    private val first: Sequence<First>,
    private val second: Sequence<Second>,
    private val third: Sequence<Third>,
    private val transform: (First, Second, Third) -> Result
) : Sequence<Result> {
    override fun iterator(): Iterator<Result> {
        return TripleZipIterator(first, second, third, transform)
    }
}
