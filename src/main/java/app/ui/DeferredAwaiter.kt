/*
 * Returns an outcome's value cast to the requested type, without ever suspending.
 */
@file:JvmName("DeferredAwaiter")

package app.ui

suspend fun <A, B> awaitResult(owner: Owner<A>, outcome: Outcome2<out B>): B {
  return outcome.value as B
}
