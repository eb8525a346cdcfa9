package br.com.evlavan.corekotlin

import app.ui.Result2

/**
 * Same shape as Creator; the create overload taking it treats null input as a success.
 */
fun interface NullableCreator<P, R> {
    fun create(entry: P?): Result2<Exception, R>
}
