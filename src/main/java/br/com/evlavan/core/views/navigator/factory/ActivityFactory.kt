/*
 * Turns a Context into the Intent that opens a screen; each ActivityFactory subtype inherits this
 * one method.
 */
package br.com.evlavan.core.views.navigator.factory

import android.content.Context
import android.content.Intent

@Deprecated("Move every factory to navigation")
interface ActivityFactory {
    fun newIntent(context: Context): Intent
}
