/*
 * A contract for registering a block that takes a Q as a clause of a SelectInstance.
 */
package app.ui

import kotlin.coroutines.Continuation
import kotlin.jvm.functions.Function2

interface SelectClauseRegistrar<Q> {
    fun <R> registerSelectClause1(select: SelectInstance<R>, block: Function2<in Q, Continuation<in R>, Any?>)
}
