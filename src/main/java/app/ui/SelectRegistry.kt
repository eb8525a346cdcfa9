/*
 * Registers a select clause that takes a P and resumes with a Q.
 */
package app.ui

import kotlinx.coroutines.selects.SelectInstance

interface SelectRegistry<in P, out Q> {
    fun <R> registerSelectClause2(select: SelectInstance<R>, param: P, block: suspend (Q) -> R)
}
