package br.com.evlavan.corekotlin

import app.ui.CallResult

/**
 * Reports failure as an error CallResult rather than by throwing; fun interface allows a lambda.
 */
fun interface Creator<P, R> {
    fun create(entry: P): CallResult<Exception, R>
}
