/*
 * Exposes two ControlUtils calls as suspending extensions on any ValueSource receiver.
 */
@file:JvmName("FlowHelpers")

package app.ui

suspend fun <A, B> ValueSource<A>.awaitValue(set: Set2<B>): B =
    ControlUtils.awaitResult(this, set)

suspend fun <A> ValueSource<A>.setFlag(flag: Boolean) {
    ControlUtils.awaitCondition(this, flag)
}
