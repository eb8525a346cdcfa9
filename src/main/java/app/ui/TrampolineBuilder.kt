/*
 * Drains a worklist of CallResults in a loop rather than by recursion. Helpers wrap plain lists as
 * NonEmptyList.
 */
package app.ui

object TrampolineBuilder {
    // Expands left values through [function] and collects right values into [list] until none remain.
    private fun <A, B> collect(
        list: ArrayList<B>,
        function: (A) -> NonEmptyList<CallResult<A, B>>,
        startList: NonEmptyList<CallResult<A, B>>,
    ) {
        var currentList = startList
        collectLoop@ while (true) {
            // Only the head is examined on each pass, so results come out in depth-first,
            // left-to-right order.
            when (val sl = currentList.head()) {
                is SuccessResult -> {
                    list.add(sl.value)
                    // An empty tail ends collection. Otherwise the rest of the list becomes the
                    // new worklist.
                    val ce = fromList(currentList.tail())
                    when (ce) {
                        is Success2 -> currentList = ce.value
                        is EmptyState3 -> return
                    }
                }
                is FailedResult -> {
                    // The expansion is placed before the remaining tail, so its items are handled
                    // next.
                    currentList = function(sl.value).concat(currentList.tail())
                    continue@collectLoop
                }

            }
        }
    }

    fun empty() = NonEmptyList.unit()

    @JvmStatic
    fun <A> wrapList(list: List<A>) = NonEmptyList(list)

    @JvmStatic
    fun <A> fromList(list: List<A>): Set2<NonEmptyList<A>> = if (list.isEmpty()) EmptyState3 else Success2(NonEmptyList(list))
}
