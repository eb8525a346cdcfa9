/*
 * Helpers over NonEmptyList for building, comparing, unzipping and flattening, plus traversals
 * that map each element to a CallResult, a Set or a ValidateResult and rebuild a non-empty list
 * from the successes. The CallResult and Set traversals stop at the first failure and return it.
 * The validated one visits every element and merges errors with the semigroup. Each sequence
 * function is its traversal with the identity function.
 */
package app.ui

fun <A> nonEmptyListOf(head: A, vararg tail: A): NonEmptyList<A> = NonEmptyList(head, tail.asList())

fun <A> nonEmptyListOf(head: A): NonEmptyList<A> = NonEmptyList(head, emptyList())

fun <A : Comparable<A>> compareNonEmptyLists(nel: NonEmptyList<A>, other: NonEmptyList<A>): Int =
  ListUtils.compare(nel.all, other.all)

fun <A, B> unzip(nel: NonEmptyList<Pair<A, B>>): Pair<NonEmptyList<A>, NonEmptyList<B>> =
  unzipWith(nel) { it }

/**
 * The head is mapped on its own so each half of the result keeps a first element.
 */
fun <A, B, C> unzipWith(nel: NonEmptyList<C>, function: (C) -> Pair<A, B>): Pair<NonEmptyList<A>, NonEmptyList<B>> {
  val head = function(nel.head)

  val tail = ListUtils.unzip(nel.tail.map { function(it) })

  return Pair(NonEmptyList(head.first, tail.first), NonEmptyList(head.second, tail.second))
}

fun <A> flatten(nel: NonEmptyList<NonEmptyList<A>>): NonEmptyList<A> {
  val combinedTail = mutableListOf<A>()
  nel.tail.forEach { inner -> combinedTail.addAll(inner.all) }
  // For [[1,2],[3],[4,5]] the first inner list gets the rest appended, giving [1,2,3,4,5].
  return nel.head.plus(combinedTail)
}

fun <E, A, B> traverseEither(nel: NonEmptyList<A>, function: (A) -> CallResult<E, B>): CallResult<E, NonEmptyList<B>> {
  val tail = mutableListOf<B>()
  nel.forEach { next ->
  when (val pipeline = function(next)) {
    is SuccessResult -> tail.add(pipeline.value)
    is ValueHolder -> return pipeline
    } }

  // Reached only after every element succeeded, so tail holds at least the head's value.
  return ResultFactory.right(NonEmptyList.fromListUnsafe(tail))
}

fun <E, A> sequenceEither(nel: NonEmptyList<CallResult<E, A>>): CallResult<E, NonEmptyList<A>> =
  traverseEither(nel) { it }

fun <A, B> traverseOption(nel: NonEmptyList<A>, function: (A) -> Set<B>): Set<NonEmptyList<B>> {
  val tail = mutableListOf<B>()
  nel.forEach { next ->
    when (val option = function(next)) {
      is Success -> tail.add(option.value)
      is EmptyState -> return option
    }
  }

  return OptionFactory.some(NonEmptyList.fromListUnsafe(tail))
}

fun <A> sequenceOption(nel: NonEmptyList<Set<A>>): Set<NonEmptyList<A>> =
  traverseOption(nel) { it }

fun <E, A, B> traverseValidated(
  nel: NonEmptyList<A>,
  semigroup: Semigroup<E>,
  function: (A) -> ValidateResult<E, B>
): ValidateResult<E, NonEmptyList<B>> {
  // Collects valid values; once a result is invalid, further errors are combined with the semigroup
  var accumulated: ValidateResult<E, MutableList<B>> = Wrapper(mutableListOf())

  for (a in nel) {
    val next = function(a)

    // For valid 1, invalid e1, valid 3, invalid e2 the result is Box(combine(e1, e2)); valid
    // values after the first error are dropped.
    when (next) {
      is Wrapper -> when (val current = accumulated) {
        is Wrapper -> current.value.add(next.value)
        is Box -> Unit
      }
      is Box -> accumulated = when (val current = accumulated) {
        is Wrapper -> Box(next.value)
        is Box -> Box(semigroup.combine(current.value, next.value))
      }
    }
  }

  return when (val result = accumulated) {
    is Wrapper -> Wrapper(NonEmptyList.fromListUnsafe(result.value))
    is Box -> Box(result.value)
  }
}

fun <E, A> sequenceValidated(nel: NonEmptyList<ValidateResult<E, A>>, semigroup: Semigroup<E>): ValidateResult<E, NonEmptyList<A>> =
  traverseValidated(nel, semigroup) { it }
