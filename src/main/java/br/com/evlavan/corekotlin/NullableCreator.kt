/*
 * Works like Creator, but create takes a nullable entry; it is a fun interface, so a lambda can
 * implement it.
 */
package br.com.evlavan.corekotlin

import app.ui.CallResult

fun interface NullableCreator<P, R> {
    fun create(entry: P?): CallResult<Exception, R>
}
