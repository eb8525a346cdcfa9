/*
 * Single-method callback that delivers one yes-or-no result through onResult.
 */
package app.ui

interface BooleanCallback2 {
    fun onResult(isAllowed: Boolean)
}
