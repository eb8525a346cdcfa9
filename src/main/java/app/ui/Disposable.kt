/*
 * Single-method interface; implementers define what dispose does.
 */
package app.ui

interface Disposable {

    fun dispose()
}
