/*
 * Adds nothing to EitherOps and keeps the same two type parameters under its own name.
 */
package app.ui

interface EitherScope<E, A> : EitherOps<E, A>
