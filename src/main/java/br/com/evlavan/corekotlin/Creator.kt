package br.com.evlavan.corekotlin

import app.ui.Result2

/**
 * Reports failure as an error Result2 rather than by throwing; fun interface allows a lambda.
 */
fun interface Creator<P, R> {
    fun create(entry: P): Result2<Exception, R>
}
