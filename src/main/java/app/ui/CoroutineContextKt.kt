/*
 * Extension functions that give ContextHolder the CoroutineContext operations plus, minusKey, get
 * and fold, each passing its arguments unchanged to a same-named call on the receiver.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

fun <S> ContextHolder<S>.plus(context: CoroutineContext): CoroutineContext = plus(context)

fun <S> ContextHolder<S>.minusKey(key: CoroutineContext.Key<*>): CoroutineContext = minusKey(key)

fun <S, E : CoroutineContext.Element> ContextHolder<S>.get(key: CoroutineContext.Key<E>): E? = get(key)

fun <S, R> ContextHolder<S>.fold(initial: R, operation: (R, CoroutineContext.Element) -> R): R = fold(initial, operation)
