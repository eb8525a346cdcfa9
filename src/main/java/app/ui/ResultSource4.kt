/*
 * Narrows SuspendHandler to non-null result types and adds nothing else.
 */
package app.ui

interface ResultSource4<R : Any> : SuspendHandler<R>
