/*
 * Closed set of throwable login failures, each a singleton, so a when over them needs no else.
 */
package br.com.evlavan.model.login

sealed class LoginThrowable : Throwable() {
    object Account : LoginThrowable()
    object Internal : LoginThrowable()
}
