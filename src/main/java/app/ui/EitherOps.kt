/*
 * Adds bind overloads for Result, Validated and Outcome values and an ensure check to a
 * ControlHost, delegating to bindCatching, bindEither, bindResult and runUnless.
 */
package app.ui

interface EitherOps<E, A> : ControlHost<Outcome<E, A>> {

    suspend infix fun <B> Result<B>.bind(transform: (Throwable) -> E): B = bindCatching(this, transform)

    suspend infix fun <B> bind(validated: Validated<E, B>): B = bindEither(validated)

    suspend infix fun <B> bind(outcome: Outcome<E, B>): B = bindResult(outcome as CallResult<E, B>)

    suspend fun ensure(value: Boolean, orLeft: () -> E) = runUnless(value, orLeft)
}
