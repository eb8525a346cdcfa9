/*
 * Declares inline fold, get, minusKey and plus extensions for ThreadContextElement, each passing
 * its arguments unchanged to a call of the same name on the receiver.
 */
package app.ui

import kotlin.coroutines.CoroutineContext

public inline fun <S, R> ThreadContextElement<S>.fold(
        initial: R,
        noinline operation: (R, CoroutineContext.Element) -> R
): R = fold(initial, operation)

public inline operator fun <S, E : CoroutineContext.Element> ThreadContextElement<S>.get(key: CoroutineContext.Key<E>): E? =
        get(key)

public inline fun <S> ThreadContextElement<S>.minusKey(
        key: CoroutineContext.Key<*>
): CoroutineContext = minusKey(key)

public inline operator fun <S> ThreadContextElement<S>.plus(context: CoroutineContext): CoroutineContext =
        plus(context)
