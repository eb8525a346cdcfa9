/*
 * Callbacks for a start, a user record that may arrive as null, and a stop.
 */
package app.ui

import br.com.evlavan.model.address.In1888UserInfo

interface InfoListener {
    fun onStart()
    fun onUserLoaded(userInfo: In1888UserInfo?)
    fun onStop()
}
