/*
 * Helpers for building and reshaping Validated values. Thrown exceptions, CallResult, the
 * EmptyState/Present type and nullable values all become Valid or Invalid. mapRight and bimap
 * return functions instead of transforming a value directly, so they can be handed to other calls
 * that expect a mapper.
 */
package app.ui

/**
 * Both helpers type the error side as NonEmptyList<E>, and leftNel wraps its single error in a
 * one-element list.
 */
fun <E, A> leftNel(e: E): Validated<NonEmptyList<E>, A> = Invalid(nonEmptyListOf(e))

fun <E, A> right(a: A): Validated<NonEmptyList<E>, A> = Valid(a)

fun <E, A> CallResult<E, A>.toValidated(): Validated<E, A> =
    when (this) {
        is Success -> Valid(value)
        is Failure -> Invalid(error)
    }

fun <E, A> Set<A>.toValidated(
    either: () -> E
): Validated<E, A> =
    when (this) {
        is EmptyState -> Invalid(either())
        is Present -> Valid(value)
    }

/**
 * A null receiver yields Invalid from orElse, which is only invoked in that case.
 */
fun <E, A> A?.toValidated(orElse: () -> E): Validated<E, A> =
    if (this == null) Invalid(orElse()) else Valid(this)

fun <E, A, B> mapRight(f: (right: A) -> B): (Validated<E, A>) -> Validated<E, B> =
    { either ->
        when (either) {
            is Valid -> Valid(f(either.value))
            is Invalid -> Invalid(either.value)
        }
    }

fun <A> catching(block: () -> A): Validated<Throwable, A> = try {
    Valid(block())
} catch (t: Throwable) {
    Invalid(unwrapThrowableIfNecessary(t))
}

fun <A> catchingNel(block: () -> A): Validated<NonEmptyList<Throwable>, A> = try {
    right(block())
} catch (t: Throwable) {
    leftNel(unwrapThrowableIfNecessary(t))
}

fun <A, B, C, D> bimap(fl: (A) -> C, fr: (B) -> D): (Validated<A, B>) -> Validated<C, D> =
    { either ->
        when (either) {
            is Invalid -> Invalid(fl(either.value))
            is Valid -> Valid(fr(either.value))
        }
    }

/**
 * f receives the throwable after catching has already passed it through
 * unwrapThrowableIfNecessary, not the raw one.
 */
fun <E, A> tryCatchMap(
    f: (Throwable) -> E,
    block: () -> A
): Validated<E, A> =
    when (val result = catching(block)) {
        is Valid -> Valid(result.value)
        is Invalid -> Invalid(f(result.value))
    }
