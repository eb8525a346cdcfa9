/*
 * A contract for any object that can return an Android View.
 */
package app.ui

import android.view.View

interface ViewProvider {
    fun getView(): View
}
