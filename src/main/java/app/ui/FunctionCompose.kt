@file:JvmName("FunctionCompose")

package app.ui

// Helpers that compose function values with a mapping applied to their result or argument.

/**
 * Composes `pattern: (P1, P2) -> R1` with a mapping function `mapping: (R1) -> R2`.
 *
 * @return New function `(P1, P2) -> R2` that passes the result of `pattern` through `mapping`
 */
fun <P1, P2, R1, R2> mapResult2(
    pattern: (P1, P2) -> R1,
    mapping: (R1) -> R2,
): (P1, P2) -> R2 =
    ComposableFunction2.of(pattern).map(mapping)

/**
 * Composes `pattern: () -> R1` with a mapping function `mapping: (R1) -> R2`.
 *
 * @return New function `() -> R2` that passes the result of `pattern` through `mapping`
 */
fun <R1, R2> mapResult0(
    pattern: () -> R1,
    mapping: (R1) -> R2,
): () -> R2 =
    ComposableFunction0.of(pattern).map(mapping)

/**
 * Composes `pattern: (P1) -> R1` with a mapping function `mapping: (R1) -> R2`.
 *
 * @return New function `(P1) -> R2` that passes the result of `pattern` through `mapping`
 */
fun <P1, R1, R2> mapResult1(
    pattern: (P1) -> R1,
    mapping: (R1) -> R2,
): (P1) -> R2 =
    ComposableFunction1.of(pattern).map(mapping)

/**
 * Composes `pattern: (P1) -> R1` with a mapping function `mapping: (P2) -> P1` applied to the argument.
 *
 * @return New function `(P2) -> R1` that passes its argument through `mapping` before calling `pattern`
 */
fun <P1, R1, P2> mapArgument1(
    pattern: (P1) -> R1,
    mapping: (P2) -> P1,
): (P2) -> R1 =
    ComposableFunction1.of(pattern).contramap(mapping)
