/*
 * Adds combinators over kotlin.Result for chaining, recovering, branching on both outcomes, and
 * zipping two to ten results through one transform. Every zip runs the same ten-slot pipeline:
 * slots without a caller input hold success(Unit), all slots are read with getOrNull, transform
 * runs only when no slot is a failure, and otherwise combineExceptions merges the failures into
 * one throwable. zip through zip8 take the first input as a parameter, while zip9 and zip10 take
 * it as the receiver. No function here catches exceptions thrown by the lambdas, so those
 * propagate straight to the caller.
 */
package app.ui

/**
 * Returns Unit and does nothing else; the zips call run on its result, so the block runs once and
 * ignores its Unit receiver.
 */
inline fun noOp() {
    Unit
}

/**
 * This is a getter rather than a stored value, so each read calls Result.success(Unit) anew; the
 * zips use it to fill slots that have no caller input.
 */
inline val successUnit: Result<Unit>
    get() = Result.success(Unit)

/**
 * Runs transform on the success value and returns its Result unchanged; on a failure, transform is
 * not called and the same throwable is rewrapped. Example: flatMap(success(2)) { success(it * 3) }
 * gives success(6), and flatMap(failure(e)) { ... } gives failure(e).
 */
inline fun <A, B> flatMap(
    o: Result<A>,
    transform: (A) -> Result<B>,
): Result<B> {
    // exceptionOrNull is null only for a success, so getOrThrow on this branch cannot throw; a
    // success holding null still reaches transform.
    return when (val e = o.exceptionOrNull()) {
        null -> transform(o.getOrThrow())
        else -> Result.failure(e)
    }
}

/**
 * On success, the same Result is handed back, and only a failure's throwable goes to transform.
 * transform may turn that failure into a success or into a new failure.
 */
inline fun <A> recover(
    o: Result<A>,
    transform: (Throwable) -> Result<A>,
): Result<A> {
    return when (val e = o.exceptionOrNull()) {
        null -> o
        else -> transform(e)
    }
}

/**
 * Both branches return Result<B>, so a failure can be recovered into a success and a success can
 * still be turned into a failure. Exactly one branch runs, and onFailure is listed first.
 */
inline fun <A, B> fold(
    o: Result<A>,
    onFailure: (Throwable) -> Result<B>,
    onSuccess: (A) -> Result<B>,
): Result<B> {
    // This uses the same success test as flatMap: a null throwable means success, so getOrThrow
    // returns the value here.
    return when (val e = o.exceptionOrNull()) {
        null -> onSuccess(o.getOrThrow())
        else -> onFailure(e)
    }
}

/**
 * Gives success(transform(a, b)) when both inputs succeed; if either fails, transform is skipped
 * and the failure is built from every failing input. Example: zip(success(2), success(5)) { a, b
 * -> a + b } gives success(7).
 */
inline fun <A, B, C> zip(
    o: Result<A>,
    o1: Result<B>,
    transform: (A, B) -> C,
): Result<C> {
    // Slots o2 to o9 hold success(Unit) and are never reassigned, so they never count as failures
    // and pass only null to combineExceptions; the outcome depends on o and o1 alone.
    var o2: Result<Unit> = successUnit
    var o3: Result<Unit> = successUnit
    var o4: Result<Unit> = successUnit
    var o5: Result<Unit> = successUnit
    var o6: Result<Unit> = successUnit
    var o7: Result<Unit> = successUnit
    var o8: Result<Unit> = successUnit
    var o9: Result<Unit> = successUnit

    // Stays null on the failure path, which is what sends the return through the elvis branch that
    // builds the failure.
    var result: Result<C>? = null

    // getOrNull gives null both for a failure and for a success holding null, so the checks
    // below ask for a failure, and a null value still reaches transform.
    val res = o.getOrNull()
    val res1 = o1.getOrNull()
    // The padding reads yield Unit and are not passed to transform.
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    // Any failure among the ten slots skips transform entirely. No partial call is made.
    val zipRes = when {
        o.isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B)) }
    }
    // zipRes is non-null exactly when transform ran, so result is either that success or still
    // null.
    if (zipRes != null) result = zipRes

    // Reached only when zipRes is null, that is when at least one input is a failure, so
    // combineExceptions gets a throwable and the !! holds. Every failure is reported, not just the
    // first: zip(failure(a), failure(b)) fails with a, and b is suppressed on it.
    return result ?: Result.failure(
        combineExceptions(
            o.exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

/**
 * Three-input zip. Example: zip3(success(1), failure(x), failure(y)) { ... } skips transform and
 * fails with x, with y suppressed on x.
 */
inline fun <A, B, C, D> zip3(
    o: Result<A>,
    o1: Result<B>,
    o2: Result<C>,
    transform: (A, B, C) -> D,
): Result<D> {
    // The slot count stays at ten in every zip: each real parameter replaces one padding var, so
    // the failure check and the combineExceptions call have the same shape in all of them.
    var o3: Result<Unit> = successUnit
    var o4: Result<Unit> = successUnit
    var o5: Result<Unit> = successUnit
    var o6: Result<Unit> = successUnit
    var o7: Result<Unit> = successUnit
    var o8: Result<Unit> = successUnit
    var o9: Result<Unit> = successUnit

    var result: Result<D>? = null

    // The casts in the else branch are unchecked because A, B and C are not reified, so each read
    // is passed on exactly as getOrNull returned it.
    val res = o.getOrNull()
    val res1 = o1.getOrNull()
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    val zipRes = when {
        o.isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B, res2 as C)) }
    }
    if (zipRes != null) result = zipRes

    // Arguments reach combineExceptions in parameter order, so the earliest failing input supplies
    // the returned throwable and later ones become its suppressed exceptions.
    return result ?: Result.failure(
        combineExceptions(
            o.exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

/**
 * Four-input zip with o4 to o9 as padding. Example: zip4(success(1), success(2), success(3),
 * failure(e)) { ... } returns failure(e) with nothing suppressed, since e is the only throwable.
 */
inline fun <A, B, C, D, E> zip4(
    o: Result<A>,
    o1: Result<B>,
    o2: Result<C>,
    o3: Result<D>,
    transform: (A, B, C, D) -> E,
): Result<E> {
    var o4: Result<Unit> = successUnit
    var o5: Result<Unit> = successUnit
    var o6: Result<Unit> = successUnit
    var o7: Result<Unit> = successUnit
    var o8: Result<Unit> = successUnit
    var o9: Result<Unit> = successUnit

    var result: Result<E>? = null

    val res = o.getOrNull()
    val res1 = o1.getOrNull()
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    val zipRes = when {
        o.isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B, res2 as C, res3 as D)) }
    }
    if (zipRes != null) result = zipRes

    return result ?: Result.failure(
        combineExceptions(
            o.exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

/**
 * Five-input zip. Example: if o1 fails with p and o4 fails with q, transform is skipped and the
 * result is failure(p) with q suppressed.
 */
inline fun <A, B, C, D, E, F> zip5(
    o: Result<A>,
    o1: Result<B>,
    o2: Result<C>,
    o3: Result<D>,
    o4: Result<E>,
    transform: (A, B, C, D, E) -> F,
): Result<F> {
    var o5: Result<Unit> = successUnit
    var o6: Result<Unit> = successUnit
    var o7: Result<Unit> = successUnit
    var o8: Result<Unit> = successUnit
    var o9: Result<Unit> = successUnit

    var result: Result<F>? = null

    // getOrNull returns null for a failure instead of throwing, so reading every slot before the
    // failure check cannot raise.
    val res = o.getOrNull()
    val res1 = o1.getOrNull()
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    val zipRes = when {
        o.isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B, res2 as C, res3 as D, res4 as E)) }
    }
    if (zipRes != null) result = zipRes

    // addSuppressed changes the first failing input's throwable in place, so the throwable held
    // inside that input's Result also gains the later failures.
    return result ?: Result.failure(
        combineExceptions(
            o.exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

/**
 * Six-input zip. Example: if the same throwable t fails both o and o3, the result is failure(t)
 * with nothing added, because combineExceptions skips a throwable identical to the one it builds
 * on.
 */
inline fun <A, B, C, D, E, F, G> zip6(
    o: Result<A>,
    o1: Result<B>,
    o2: Result<C>,
    o3: Result<D>,
    o4: Result<E>,
    o5: Result<F>,
    transform: (A, B, C, D, E, F) -> G,
): Result<G> {
    var o6: Result<Unit> = successUnit
    var o7: Result<Unit> = successUnit
    var o8: Result<Unit> = successUnit
    var o9: Result<Unit> = successUnit

    var result: Result<G>? = null

    val res = o.getOrNull()
    val res1 = o1.getOrNull()
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    val zipRes = when {
        o.isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B, res2 as C, res3 as D, res4 as E, res5 as F)) }
    }
    if (zipRes != null) result = zipRes

    return result ?: Result.failure(
        combineExceptions(
            o.exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

/**
 * Seven-input zip; transform receives res to res6 in parameter order, matching types A to G, and
 * only o7 to o9 remain padding.
 */
inline fun <A, B, C, D, E, F, G, H> zip7(
    o: Result<A>,
    o1: Result<B>,
    o2: Result<C>,
    o3: Result<D>,
    o4: Result<E>,
    o5: Result<F>,
    o6: Result<G>,
    transform: (A, B, C, D, E, F, G) -> H,
): Result<H> {
    var o7: Result<Unit> = successUnit
    var o8: Result<Unit> = successUnit
    var o9: Result<Unit> = successUnit

    var result: Result<H>? = null

    val res = o.getOrNull()
    val res1 = o1.getOrNull()
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    val zipRes = when {
        o.isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B, res2 as C, res3 as D, res4 as E, res5 as F, res6 as G)) }
    }
    if (zipRes != null) result = zipRes

    return result ?: Result.failure(
        combineExceptions(
            o.exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

/**
 * Eight-input zip and the largest form that takes the first input as a parameter; o8 and o9 are
 * the padding slots.
 */
inline fun <A, B, C, D, E, F, G, H, I> zip8(
    o: Result<A>,
    o1: Result<B>,
    o2: Result<C>,
    o3: Result<D>,
    o4: Result<E>,
    o5: Result<F>,
    o6: Result<G>,
    o7: Result<H>,
    transform: (A, B, C, D, E, F, G, H) -> I,
): Result<I> {
    var o8: Result<Unit> = successUnit
    var o9: Result<Unit> = successUnit

    var result: Result<I>? = null

    val res = o.getOrNull()
    val res1 = o1.getOrNull()
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    val zipRes = when {
        o.isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B, res2 as C, res3 as D, res4 as E, res5 as F, res6 as G, res7 as H)) }
    }
    if (zipRes != null) result = zipRes

    return result ?: Result.failure(
        combineExceptions(
            o.exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

/**
 * Extension form in which the receiver is the first input, called as a.zip9(b, c, d, e, f, g, h,
 * i) { ... }; only o9 is padding.
 */
inline fun <A, B, C, D, E, F, G, H, I, J> Result<A>.zip9(
    o1: Result<B>,
    o2: Result<C>,
    o3: Result<D>,
    o4: Result<E>,
    o5: Result<F>,
    o6: Result<G>,
    o7: Result<H>,
    o8: Result<I>,
    transform: (A, B, C, D, E, F, G, H, I) -> J,
): Result<J> {
    var o9: Result<Unit> = successUnit

    var result: Result<J>? = null

    // Unqualified getOrNull, isFailure and exceptionOrNull in this body act on the receiver, which
    // takes the place of o.
    val res = getOrNull()
    val res1 = o1.getOrNull()
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    val zipRes = when {
        isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B, res2 as C, res3 as D, res4 as E, res5 as F, res6 as G, res7 as H, res8 as I)) }
    }
    if (zipRes != null) result = zipRes

    return result ?: Result.failure(
        combineExceptions(
            exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

/**
 * Ten-input extension zip with no padding: the receiver and o1 to o9 fill all ten slots, so any
 * slot can fail and every slot feeds transform.
 */
inline fun <A, B, C, D, E, F, G, H, I, J, K> Result<A>.zip10(
    o1: Result<B>,
    o2: Result<C>,
    o3: Result<D>,
    o4: Result<E>,
    o5: Result<F>,
    o6: Result<G>,
    o7: Result<H>,
    o8: Result<I>,
    o9: Result<J>,
    transform: (A, B, C, D, E, F, G, H, I, J) -> K,
): Result<K> {
    // No padding vars are declared, because all ten slots are real inputs.
    var result: Result<K>? = null

    val res = getOrNull()
    val res1 = o1.getOrNull()
    val res2 = o2.getOrNull()
    val res3 = o3.getOrNull()
    val res4 = o4.getOrNull()
    val res5 = o5.getOrNull()
    val res6 = o6.getOrNull()
    val res7 = o7.getOrNull()
    val res8 = o8.getOrNull()
    val res9 = o9.getOrNull()

    val zipRes = when {
        isFailure ||
            o1.isFailure ||
            o2.isFailure ||
            o3.isFailure ||
            o4.isFailure ||
            o5.isFailure ||
            o6.isFailure ||
            o7.isFailure ||
            o8.isFailure ||
            o9.isFailure -> null
        else -> noOp().run { Result.success(transform(res as A, res1 as B, res2 as C, res3 as D, res4 as E, res5 as F, res6 as G, res7 as H, res8 as I, res9 as J)) }
    }
    if (zipRes != null) result = zipRes

    // If all ten inputs fail with e0 to e9, the result is failure(e0) with e1 to e9 suppressed in
    // that order.
    return result ?: Result.failure(
        combineExceptions(
            exceptionOrNull(),
            o1.exceptionOrNull(),
            o2.exceptionOrNull(),
            o3.exceptionOrNull(),
            o4.exceptionOrNull(),
            o5.exceptionOrNull(),
            o6.exceptionOrNull(),
            o7.exceptionOrNull(),
            o8.exceptionOrNull(),
            o9.exceptionOrNull(),
        )!!,
    )
}

// Returns the first non-null throwable, with every later distinct non-null one attached to it as suppressed.
fun combineExceptions(vararg toCompare: Throwable?): Throwable? {
    // Left fold in argument order. acc stays the first non-null throwable and each later non-null
    // one, other than acc itself, is added to it with addSuppressed. For (null, a, null, b) the result is a with b
    // suppressed. An empty or all-null vararg gives null.
    val wrapped = toCompare.reduceOrNull { acc, e ->
        acc?.also { acc2 ->
            e?.takeIf { it !== acc2 }?.also { e2 -> acc2.addSuppressed(e2) }
        } ?: e
    }
    // The returned object is one of the caller's own throwables, changed in place to carry the
    // others. Repeats are not merged: (a, b, b) gives a with b suppressed twice. (a, a) gives a
    // alone, because the identity check keeps a from being added to itself, which addSuppressed
    // would reject with IllegalArgumentException.
    return wrapped
}
